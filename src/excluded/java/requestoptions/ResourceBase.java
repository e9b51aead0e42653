/*
 * Abstract, deprecated base for d_2 implementations that adds one abstract readiness check,
 * isReady.
 */
package requestoptions;

import requestoptions.d_2;

@Deprecated
public abstract class ResourceBase<ResourceT> implements d_2<ResourceT> {
    public ResourceBase() {
    }

    public abstract boolean isReady();

}

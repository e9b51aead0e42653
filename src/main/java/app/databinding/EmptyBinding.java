/*
 * Abstract binding with no views of its own, passing zero flags to BaseBinding.
 */
package app.databinding;

import android.view.View;

public abstract class EmptyBinding extends BaseBinding {

    public EmptyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}

/*
 * Binding base with no view fields: the constructor only forwards to BaseBinding, and
 * DEFAULT_VALUE is set to 0.
 */
package app.databinding;

import android.view.View;

public abstract class FrameBindingBase extends BaseBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrameBindingBase(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }
}

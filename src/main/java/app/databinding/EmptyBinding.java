package app.databinding;

import android.view.View;

import t1.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {

    /**
     * Base for bindings that expose no child views, only the root.
     */
    public EmptyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}

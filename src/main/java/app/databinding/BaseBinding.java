/*
 * Gives the app's bindings no-op defaults for ViewDataBinding's abstract hooks: no variables are
 * accepted, no observed field change is acted on, and nothing is reported pending unless a
 * subclass says so.
 */
package app.databinding;

import android.view.View;

/**
 * The base of the app's binding classes: an androidx.databinding.ViewDataBinding whose rebind runs
 * the pending bindings at once. Subclasses override executeBindings() and hasPendingBindings() and
 * call requestRebind() to rebind.
 */
public abstract class BaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Makes requestRebind() non-reentrant: a call made while executePendingBindings() is running
     * returns at once.
     */
    private boolean rebinding;

    public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Nothing calls executePendingBindings, so a rebind runs the pending bindings at once.
     */
    @Override
    protected void requestRebind() {
        if (rebinding) {
            return;
        }
        rebinding = true;
        try {
            executePendingBindings();
        } finally {
            // Reset in finally, so an exception thrown while binding does not leave the flag set
            // and swallow every later rebind.
            rebinding = false;
        }
    }

    @Override
    protected void executeBindings() {}

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {}

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

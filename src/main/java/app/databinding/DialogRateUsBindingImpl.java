/*
 * Binds a layout that has only a FrameLayout root and no bound values. The constructor maps one
 * slot, clears the root's plain tag, stores itself on the root under the dataBinding key and marks
 * itself dirty before requesting a rebind. After that, executeBindings only clears the flag, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;

public final class DialogRateUsBindingImpl extends FrameBindingBase {

    /**
     * Starts at -1, so every bit reads dirty. The constructor then narrows it to 1. Both values
     * make hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;
    /**
     * Declared here because FrameBindingBase has no view fields.
     */
    public final android.widget.FrameLayout mboundView0;

    public DialogRateUsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // No id map is passed. Only slot 0, the root FrameLayout, is used, so the size is 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private DialogRateUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // Throws ClassCastException here if the inflated root is not a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears every bit in one write. No value is read or bound.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}

/*
 * Binds the clear-drawing dialog: the public constructor maps the root into a six-slot array, and
 * the private one passes slots 4, 1, 3, 5 and 2, in that order, to DialogClearDrawBinding, untags
 * the card root and tags the root with this binding. It then marks the binding pending and calls
 * requestRebind(); executeBindings() zeroes the flags and hasPendingBindings() reads them, both
 * under the object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogClearDrawBindingImpl extends DialogClearDrawBinding {

    /**
     * Slots 1 to 5 are mapped. Slot 0 is the MaterialCardView root, and the size 6 below must
     * exceed slot 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogDelete, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.discription_tv, 3);
        sViewsWithIds.put(R.id.cancel_btn, 4);
        sViewsWithIds.put(R.id.ok_btn, 5);
    }
    /**
     * All bits set until the constructor replaces the value, so a new binding reads as pending.
     */
    public long mDirtyFlags = -1L;

    public DialogClearDrawBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogClearDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout's view at that slot has another class,
        // before the base constructor runs.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        // Lets the binding be fetched from its root view with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // This class starts from 0x4 where the others use 0x1. Any nonzero value makes hasPendingBindings()
                // return true until executeBindings() runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Clears every bit at once, since no flag is tested on its own.
     */
    @Override
    public final void executeBindings() {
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

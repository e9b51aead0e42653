/*
 * Binds the delete-all dialog: the public constructor maps the root into a seven-slot array, and
 * the private one passes slots 5, 6 and 2 to DeleteDialogBindingBase, casts slots 1, 3 and 4 only
 * to check their types, untags the card root and tags the root with this binding. It sets
 * mDirtyFlags under the object's lock before requestRebind(), and executeBindings() zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogDeleteAllBindingImpl extends DeleteDialogBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogDelete, 1);
        sViewsWithIds.put(R.id.siv_cross, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.discription_tv, 4);
        sViewsWithIds.put(R.id.mtb_cancel, 5);
        sViewsWithIds.put(R.id.mtb_clear, 6);
    }

    /**
     * All bits set until the constructor lowers the value to 1; any nonzero value counts as
     * pending.
     */
    public long mDirtyFlags = -1L;

    public DialogDeleteAllBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 7 is the highest index used below (6) plus one. Index 0, the MaterialCardView root, has
        // no map entry.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Unlike the other bindings, this private constructor takes the root before the component, and
     * the public one passes them in that order.
     */
    private DialogDeleteAllBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Indices 5 and 6 are both MaterialButton, so swapping them casts cleanly but exchanges
        // cancelButton and clearButton.
        super(bindingComponent, root
            , (MaterialButton) bindings[5], (MaterialButton) bindings[6]
            , (ShapeableImageView) bindings[2]);
        // Type checks for the views that have no field
        ConstraintLayout dialogLayout = (ConstraintLayout) bindings[1];
        // TextView casts accept any subclass, so a MaterialTextView here also passes.
        TextView descriptionText = (TextView) bindings[4];
        TextView titleText = (TextView) bindings[3];
        ((MaterialCardView) bindings[0]).setTag(null);
        // Lets the binding be reached from its root view with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set before requestRebind(), so hasPendingBindings() stays true until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // For example, with the flag at 1 this returns true; once executeBindings() has set it
            // to 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

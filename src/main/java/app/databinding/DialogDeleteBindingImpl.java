/*
 * Binds the delete dialog layout, which has no variables. The static id table tells mapBindings()
 * which slot of a nine-slot array each identified view goes to, and the constructor casts those
 * slots into the base-class fields. Because nothing is bound, executeBindings() only clears the
 * pending bit raised at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogDeleteBindingImpl extends DialogDeleteBinding {

    /**
     * Maps view ids to binding slots 1 to 8; slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogDelete, 1);
        sViewsWithIds.put(R.id.siv_cross, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.discription_tv, 4);
        sViewsWithIds.put(R.id.timerTextView, 5);
        sViewsWithIds.put(R.id.ads_place_holder, 6);
        sViewsWithIds.put(R.id.mtb_cancel, 7);
        sViewsWithIds.put(R.id.mtb_exit, 8);
    }

    public long mDirtyFlags;

    public DialogDeleteBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine slots: the root plus the eight ids in sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogDeleteBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot numbers follow the id table. For example, R.id.ads_place_holder maps to 6, so
        // bindings[6] becomes adsPlaceHolder, and R.id.siv_cross maps to 2 for sivCross.
        super(bindingComponent, root,
                (FrameLayout) bindings[6],
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[8],
                (ShapeableImageView) bindings[2],
                (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        // Views the base class does not keep are still type-checked.
        ConstraintLayout dialogLayout = (ConstraintLayout) bindings[1];
        TextView descriptionView = (TextView) bindings[4];
        TextView titleView = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single pending bit makes hasPendingBindings() report work until executeBindings() first runs and clears it.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // True while dirty fields wait to be bound.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}

/*
 * Binds a dialog layout rooted in a MaterialCardView; the constructor pulls six views out by slot,
 * hands the two buttons to the base class, registers itself on the root and schedules one rebind,
 * and executeBindings only clears the dirty mask because no data is bound.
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

public final class DeleteDialogBinding extends ButtonBindingBase {
    /**
     * Slots 1 to 5 follow these ids; slot 0, the MaterialCardView, has no entry, so mapBindings is
     * asked for 6 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.dialogDelete, 1);
        viewIds.put(R.id.title_tv, 2);
        viewIds.put(R.id.discription_tv, 3);
        viewIds.put(R.id.cancel_btn, 4);
        viewIds.put(R.id.ok_btn, 5);
    }

    public DeleteDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private DeleteDialogBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        // Slot 4 (cancel_btn) is passed before slot 5 (ok_btn); swapping the two arguments would
        // swap which button the base class holds in each position.
        super(bindingComponent, root, (MaterialButton) views[4], (MaterialButton) views[5]);
        ConstraintLayout dialogLayout = (ConstraintLayout) views[1];
        TextView descriptionText = (TextView) views[3];
        TextView titleText = (TextView) views[2];
        ((MaterialCardView) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 keeps hasPendingBindings true until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}

/*
 * Binds the consent dialog layout. mapBindings() fills eight slots from viewIndexes, the root
 * ConstraintLayout at 0 and seven views at 1 to 7, and only the two MaterialButtons go on to
 * DialogButtonsBinding. State is the single bit 0x01, set in the constructor alongside
 * requestRebind() and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;

public final class ConsentDialogBinding extends DialogButtonsBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    public ConsentDialogBinding(View view, DataBindingComponent bindingComponent) {
        final Object[] views = mapBindings(bindingComponent, view, 8, null, viewIndexes);
        final com.google.android.material.button.MaterialButton closeButton = (com.google.android.material.button.MaterialButton) views[7];
        final com.google.android.material.button.MaterialButton consentButton = (com.google.android.material.button.MaterialButton) views[4];
        final android.widget.TextView textView10 = (android.widget.TextView) views[3];
        final android.widget.TextView textView150 = (android.widget.TextView) views[6];
        final android.widget.TextView textView45 = (android.widget.TextView) views[5];
        final android.widget.TextView textView8 = (android.widget.TextView) views[1];
        final android.widget.TextView textView9 = (android.widget.TextView) views[2];
        // Position decides the field: closeButton (R.id.btnClose, slot 7) becomes firstButton and
        // consentButton (slot 4) becomes secondButton.
        super(bindingComponent, view, closeButton, consentButton);
        ((androidx.constraintlayout.widget.ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x00L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Binds nothing; it only clears the flag so that hasPendingBindings() turns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x00L;
        }
    }

    static {
        // R.id.btnClose takes 7, the highest slot, which is why the constructor asks mapBindings()
        // for 8.
        viewIndexes.put(R.id.textView8, 1);
        viewIndexes.put(R.id.textView9, 2);
        viewIndexes.put(R.id.textView10, 3);
        viewIndexes.put(R.id.consentButton, 4);
        viewIndexes.put(R.id.textView45, 5);
        viewIndexes.put(R.id.textView150, 6);
        viewIndexes.put(R.id.btnClose, 7);
    }
}

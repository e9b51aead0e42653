/*
 * Wires an inflated feedback form to its binding object. The static table gives each layout id a
 * slot, mapBindings fills a 12-entry array from the root view, and the private constructor casts
 * the slots and passes the checkbox, image, edit text and button views to PrivacyFormBinding.
 * mDirtyFlags is shared by the constructor, hasPendingBindings() and executeBindings(), and each
 * of them reads or writes it only while holding the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the feedback form. No values are bound, so executeBindings() only clears the flags.
 */
public final class FeedbackBindingImpl extends PrivacyFormBinding {

    /**
     * Maps layout ids to slots 1 to 11; slot 0 is the root ScrollView and has no entry. Any new
     * index must stay below the slot count of 12 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.conversion_iv, 2);
        sViewsWithIds.put(R.id.feedback_cl, 3);
        sViewsWithIds.put(R.id.feedback_tv3, 4);
        sViewsWithIds.put(R.id.check_group, 5);
        sViewsWithIds.put(R.id.checkBoxOption1, 6);
        sViewsWithIds.put(R.id.checkBoxOption2, 7);
        sViewsWithIds.put(R.id.checkBoxOption3, 8);
        sViewsWithIds.put(R.id.checkBoxOption4, 9);
        sViewsWithIds.put(R.id.thoughts_et, 10);
        sViewsWithIds.put(R.id.submit_btn, 11);
    }

    public long mDirtyFlags = -1L;


    public FeedbackBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 12 is one more than the highest slot, 11, so slots 0 to 11 all fit in the
        // array.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Here data is the inflated root view and root is the binding component; the superclass takes
     * the component first and the view second.
     */
    private FeedbackBindingImpl(View data, DataBindingComponent root, Object[] exp) {
        super(root, data, ((CheckBox) exp[6]), ((CheckBox) exp[7]), ((CheckBox) exp[8]), ((CheckBox) exp[9]), ((ShapeableImageView) exp[2]), ((MaterialButton) exp[11]), ((TextInputEditText) exp[10]));
        // Views bound by id only; the casts check their types.
        LinearLayout checkGroup = (LinearLayout) exp[5];
        ConstraintLayout feedbackLayout = (ConstraintLayout) exp[3];
        MaterialTextView feedbackText = (MaterialTextView) exp[4];
        TextView titleText = (TextView) exp[1];
        ((ScrollView) exp[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code that holds only the
        // view can reach its binding.
        data.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Any non-zero value makes hasPendingBindings() report pending work until executeBindings() runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

/*
 * Connects the solution screen layout to its binding. mapBindings fills 14 slots from the root
 * view. The private constructor hands the two web views, the ads container, the image, the done
 * view and the slot 1 layout to WebViewBinding. It then binds the included layout when present and
 * stores itself on the root view. The dirty flags are set, checked and cleared only under the lock
 * on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import viewbinding.IncludedDataBinding;

/**
 * Binds the solution screen. No values are bound, so executeBindings() only clears the flags.
 */
public final class SolutionBindingImpl extends WebViewBinding {

    /**
     * Slots 0 and 1 have no id entry: slot 0 is the root ScrollView and slot 1 is the
     * ConstraintLayout passed on as rootLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included_data, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.conversion_iv, 4);
        sViewsWithIds.put(R.id.step_cl, 5);
        sViewsWithIds.put(R.id.equation_tv1, 6);
        sViewsWithIds.put(R.id.equation_cl, 7);
        sViewsWithIds.put(R.id.equation_wv, 8);
        sViewsWithIds.put(R.id.step_tv, 9);
        sViewsWithIds.put(R.id.answer_cl, 10);
        sViewsWithIds.put(R.id.Solution_wv, 11);
        sViewsWithIds.put(R.id.ads_place_holder, 12);
        sViewsWithIds.put(R.id.done_btn, 13);
    }

    public long mDirtyFlags = -1L;


    public SolutionBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private SolutionBindingImpl(View data, DataBindingComponent root, Object[] exp) {
        // Slot 13, done_btn, is cast to MaterialTextView, so that view must be a MaterialTextView;
        // otherwise construction fails with a ClassCastException.
        super(root, data, ((WebView) exp[11]), ((FrameLayout) exp[12]), ((ShapeableImageView) exp[4]), ((MaterialTextView) exp[13]), ((WebView) exp[8]), ((ConstraintLayout) exp[1]));
        // included_data layout
        Object includedData = exp[2];
        // Skips the bind when the layout has no included view.
        if (includedData != null) {
            IncludedDataBinding.bind((View) includedData);
        }
        // Views bound by id only; the casts check their types.
        ConstraintLayout answerLayout = (ConstraintLayout) exp[10];
        ConstraintLayout equationLayout = (ConstraintLayout) exp[7];
        MaterialTextView equationText = (MaterialTextView) exp[6];
        ConstraintLayout stepLayout = (ConstraintLayout) exp[5];
        MaterialTextView stepText = (MaterialTextView) exp[9];
        TextView titleText = (TextView) exp[3];
        this.rootLayout.setTag(null);
        ((ScrollView) exp[0]).setTag(null);
        data.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Any non-zero value marks pending work until executeBindings() clears it.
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

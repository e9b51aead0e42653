/*
 * Builds the history screen binding from an inflated layout. The static table gives each id a
 * slot, and mapBindings fills 13 entries. The private constructor hands the ads container, the two
 * button text views, the image, the layout in slot 1, the clear text view and the list to
 * HistoryFragmentBinding. It then binds the included layout when present, clears the plain tags on
 * the layouts in slots 0 and 1, and stores itself on the root view. The dirty flags are read and
 * cleared only under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import viewbinding.IncludedDataBinding;

public final class HistoryFragmentBindingImpl extends HistoryFragmentBinding {

    /**
     * Slots 0 and 1 have no entry: slot 0 is the root ConstraintLayout and slot 1 is the layout
     * passed on as historyLayout. The history_layout id itself maps to slot 10.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included_data, 2);
        sViewsWithIds.put(R.id.mtv_historyClear, 3);
        sViewsWithIds.put(R.id.mtv_historyTitle, 4);
        sViewsWithIds.put(R.id.conversion_iv, 5);
        sViewsWithIds.put(R.id.switch_btn, 6);
        sViewsWithIds.put(R.id.calculator_btn, 7);
        sViewsWithIds.put(R.id.dalriVo_btn, 8);
        sViewsWithIds.put(R.id.scrollView2, 9);
        sViewsWithIds.put(R.id.history_layout, 10);
        sViewsWithIds.put(R.id.rv_list_history, 11);
        sViewsWithIds.put(R.id.ads_place_holder, 12);
    }

    public long mDirtyFlags = -1L;


    public HistoryFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private HistoryFragmentBindingImpl(View data, DataBindingComponent root, Object[] exp) {
        // titleView receives slot 3 (mtv_historyClear), while mtv_historyTitle (slot 4) is only
        // cast-checked below. dalriVoView and calculatorView take the button slots 8 and 7.
        super(root, data, ((FrameLayout) exp[12]), ((TextView) exp[8]), ((TextView) exp[7]), ((ShapeableImageView) exp[5]), ((ConstraintLayout) exp[1]), ((MaterialTextView) exp[3]), ((RecyclerView) exp[11]));
        // included_data layout
        Object includedData = exp[2];
        // A null slot means the layout has no included view, and the bind is skipped.
        if (includedData != null) {
            IncludedDataBinding.bind((View) includedData);
        }
        // Views bound by id only; the casts check their types.
        ConstraintLayout historyContent = (ConstraintLayout) exp[10];
        MaterialTextView historyTitle = (MaterialTextView) exp[4];
        ScrollView historyScroll = (ScrollView) exp[9];
        ConstraintLayout switchLayout = (ConstraintLayout) exp[6];
        // historyLayout is the slot 1 view, so this clears the tag of the same view the superclass
        // received.
        this.historyLayout.setTag(null);
        ((ConstraintLayout) exp[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
        data.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // This starts at 4 where the other screens start at 1. executeBindings() never reads the value, and
            // any non-zero flag makes hasPendingBindings() report pending work.
            mDirtyFlags = 4L;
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

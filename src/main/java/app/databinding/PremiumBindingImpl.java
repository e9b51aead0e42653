/*
 * Connects the premium screen layout to its binding. The static table assigns ids to slots 1 to
 * 19, mapBindings fills a 20-entry array, and the private constructor passes the root
 * ConstraintLayout in slot 0 and monthly_cl in slot 5 to PremiumLayoutBinding. The remaining slots
 * are only cast, so construction fails if a view in the layout has a different type. mDirtyFlags
 * is touched only under the lock on this, by the constructor, hasPendingBindings() and
 * executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the premium screen. No values are bound, so executeBindings() only clears the flags.
 */
public final class PremiumBindingImpl extends PremiumLayoutBinding {

    /**
     * Slot 0, the root, is not listed. Each listed index must stay below the slot count of 20
     * passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.premium_sv, 1);
        sViewsWithIds.put(R.id.premium_cl, 2);
        sViewsWithIds.put(R.id.cross_iv, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.monthly_cl, 5);
        sViewsWithIds.put(R.id.monthly_title_tv, 6);
        sViewsWithIds.put(R.id.monthly_value_tv, 7);
        sViewsWithIds.put(R.id.yearly_cl, 8);
        sViewsWithIds.put(R.id.yearly_title_tv, 9);
        sViewsWithIds.put(R.id.old_value_tv, 10);
        sViewsWithIds.put(R.id.yearly_value_tv, 11);
        sViewsWithIds.put(R.id.lifetime_cl, 12);
        sViewsWithIds.put(R.id.lifetime_title_tv, 13);
        sViewsWithIds.put(R.id.lifetime_value_tv, 14);
        sViewsWithIds.put(R.id.purchase_btn, 15);
        sViewsWithIds.put(R.id.privacy_tv, 16);
        sViewsWithIds.put(R.id.terms_tv, 17);
        sViewsWithIds.put(R.id.nsv_container_Premium, 18);
        sViewsWithIds.put(R.id.mtv_policies_Premium, 19);
    }

    /**
     * Starts at -1, with all bits set, and is overwritten with 1 in the constructor;
     * executeBindings() only ever resets it to 0.
     */
    public long mDirtyFlags = -1L;


    public PremiumBindingImpl(View root, DataBindingComponent bindingComponent) {
        // With 20 slots the array holds indices 0 to 19, one more than the highest slot in
        // sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private PremiumBindingImpl(View data, DataBindingComponent root, Object[] exp) {
        // data is the root view and root is the binding component, and the superclass takes the
        // component first. Slot 5 is monthly_cl, passed on as secondLayout.
        super(root, data, ((androidx.constraintlayout.widget.ConstraintLayout) exp[0]), ((androidx.constraintlayout.widget.ConstraintLayout) exp[5]));
        // Views bound by id only; the casts check their types.
        ShapeableImageView closeView = (ShapeableImageView) exp[3];
        Guideline guideline = (Guideline) exp[4];
        ConstraintLayout lifetimeLayout = (ConstraintLayout) exp[12];
        MaterialTextView lifetimeTitle = (MaterialTextView) exp[13];
        MaterialTextView lifetimeValue = (MaterialTextView) exp[14];
        MaterialTextView monthlyTitle = (MaterialTextView) exp[6];
        MaterialTextView monthlyValue = (MaterialTextView) exp[7];
        MaterialTextView policiesText = (MaterialTextView) exp[19];
        NestedScrollView policiesContainer = (NestedScrollView) exp[18];
        MaterialTextView oldValueText = (MaterialTextView) exp[10];
        ConstraintLayout premiumLayout = (ConstraintLayout) exp[2];
        ScrollView premiumScroll = (ScrollView) exp[1];
        TextView privacyText = (TextView) exp[16];
        MaterialButton purchaseButton = (MaterialButton) exp[15];
        TextView termsText = (TextView) exp[17];
        ConstraintLayout yearlyLayout = (ConstraintLayout) exp[8];
        MaterialTextView yearlyTitle = (MaterialTextView) exp[9];
        MaterialTextView yearlyValue = (MaterialTextView) exp[11];
        // Clears the root's plain tag; the keyed tag set on the next line is stored separately on
        // the view.
        this.firstLayout.setTag(null);
        data.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Any non-zero value makes hasPendingBindings() report pending work until executeBindings() runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Reports true from construction until the first executeBindings() call clears the flags.
     */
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

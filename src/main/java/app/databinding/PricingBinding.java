/*
 * Concrete binding for a pricing screen with monthly, yearly and lifetime options. The constructor
 * maps 20 views by id, passes the lifetime layout and root layout to the base class, and casts the
 * rest only to check their types. It then tags the root and requests a first pass. With no
 * variables to bind, executeBindings just clears the dirty flag that hasPendingBindings reads.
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

public final class PricingBinding extends PricingBindingBase {

    /**
     * Maps each view id to an array slot; slots 1 to 19 are taken here, and slot 0 holds the root
     * layout.
     */
    public static final SparseIntArray sViewsWithIds;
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

    public long mDirtyFlags = -1L;

    public PricingBinding(View root, DataBindingComponent bindingComponent) {
        // 20 slots cover indices 0 to 19; for example, R.id.purchase_btn is put at 15, so the
        // purchase button arrives as bindings[15].
        this(root, bindingComponent, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private PricingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only bindings[12], the view under R.id.lifetime_cl, and bindings[0] reach the base
        // class.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[0]
            , 0
            );
        // Type checks for the views that have no field
        ShapeableImageView crossImage = (ShapeableImageView) bindings[3];
        // Each cast throws ClassCastException if the layout puts a different view type under that
        // id; otherwise the local is discarded.
        Guideline guideline = (Guideline) bindings[4];
        MaterialTextView lifetimeTitle = (MaterialTextView) bindings[13];
        MaterialTextView lifetimeValue = (MaterialTextView) bindings[14];
        ConstraintLayout monthlyLayout = (ConstraintLayout) bindings[5];
        MaterialTextView monthlyTitle = (MaterialTextView) bindings[6];
        MaterialTextView monthlyValue = (MaterialTextView) bindings[7];
        MaterialTextView policiesText = (MaterialTextView) bindings[19];
        NestedScrollView containerScroll = (NestedScrollView) bindings[18];
        MaterialTextView oldValue = (MaterialTextView) bindings[10];
        ConstraintLayout premiumLayout = (ConstraintLayout) bindings[2];
        ScrollView premiumScroll = (ScrollView) bindings[1];
        TextView privacyText = (TextView) bindings[16];
        MaterialButton purchaseButton = (MaterialButton) bindings[15];
        TextView termsText = (TextView) bindings[17];
        ConstraintLayout yearlyLayout = (ConstraintLayout) bindings[8];
        MaterialTextView yearlyTitle = (MaterialTextView) bindings[9];
        MaterialTextView yearlyValue = (MaterialTextView) bindings[11];
        // Clears the root layout's plain tag, while the next line stores this binding on the root
        // under R.id.dataBinding so it can be found from the view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set before requestRebind(), so hasPendingBindings() reports true until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        // Schedules a binding pass, which runs executeBindings and resets the flag to 0.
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
            // A nonzero value, from the initial -1 or the 1 set in the constructor, means a pass
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Binds a fifteen-slot layout onto ButtonBarBinding. mapBindings fills the array using
 * sViewsWithIds, and the private constructor passes slots 11, 0, 1, 13, 14 and 12 to the
 * superclass. It then clears the container's plain tag, stores itself on the root view under
 * R.id.dataBinding and marks itself dirty before requestRebind. executeBindings sets no view
 * values and only clears mDirtyFlags, which hasPendingBindings tests for nonzero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;

public final class SubscriptionBinding extends ButtonBarBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscription_cross, 1);
        sViewsWithIds.put(R.id.shapeableImageView2, 2);
        sViewsWithIds.put(R.id.materialTextView, 3);
        sViewsWithIds.put(R.id.materialTextView2, 4);
        sViewsWithIds.put(R.id.materialTextView3, 5);
        sViewsWithIds.put(R.id.materialTextView4, 6);
        sViewsWithIds.put(R.id.pro_cl, 7);
        sViewsWithIds.put(R.id.pro_siv, 8);
        sViewsWithIds.put(R.id.pro_title_tv, 9);
        sViewsWithIds.put(R.id.pro_description_tv, 10);
        sViewsWithIds.put(R.id.manageSubscribe_btn, 11);
        sViewsWithIds.put(R.id.subscriptionTerms_tv, 12);
        sViewsWithIds.put(R.id.subscriptionPrivacy_tv, 13);
        sViewsWithIds.put(R.id.subscriptionRefund_tv, 14);
    }
    /**
     * Starts at -1; the constructor sets 1 and executeBindings sets 0.
     */
    public long mDirtyFlags = -1L;

    public SubscriptionBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private SubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three text views go in as 13, 14, 12, that is subscriptionPrivacy_tv,
        // subscriptionRefund_tv, then subscriptionTerms_tv, not in table order.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // container comes from the superclass; only its plain tag is cleared, and the root's keyed
        // tag below is separate.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Nonzero, so hasPendingBindings() returns true until executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Sets no views; afterwards hasPendingBindings returns false.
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

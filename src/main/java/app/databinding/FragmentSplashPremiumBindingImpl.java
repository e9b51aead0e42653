/*
 * Binds the premium screen, whose root is a ScrollView. The constructor maps 25 slots and passes
 * five typed views to PremiumBindingBase. It casts the remaining slots only to check their types.
 * It then clears the root's plain tag, stores itself on the root under the dataBinding key and
 * marks itself dirty before requesting a rebind. executeBindings only clears that flag, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding whose root, index 0, is a ScrollView. Indices 1 to 24 come from sViewsWithIds.
 */
public final class FragmentSplashPremiumBindingImpl extends PremiumBindingBase {

    /**
     * Each value is a slot in the bindings array and must match the index cast in the private
     * constructor, or the wrong view reaches a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 has no entry, because the root ScrollView fills it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentPremium_layout, 1);
        sViewsWithIds.put(R.id.premium_cross, 2);
        sViewsWithIds.put(R.id.shapeableImageView2, 3);
        sViewsWithIds.put(R.id.mtv_pro, 4);
        sViewsWithIds.put(R.id.mtv_proDis, 5);
        sViewsWithIds.put(R.id.mcv_premiumFeature, 6);
        sViewsWithIds.put(R.id.cl_premiumFeatures, 7);
        sViewsWithIds.put(R.id.siv_noAd, 8);
        sViewsWithIds.put(R.id.mtv_noAdTitle, 9);
        sViewsWithIds.put(R.id.mtv_noAdDiscription, 10);
        sViewsWithIds.put(R.id.siv_advance, 11);
        sViewsWithIds.put(R.id.mtv_advanceTitle, 12);
        sViewsWithIds.put(R.id.mtv_advanceDiscription, 13);
        sViewsWithIds.put(R.id.siv_history, 14);
        sViewsWithIds.put(R.id.mtv_historyTitle, 15);
        sViewsWithIds.put(R.id.mtv_historyDiscription, 16);
        sViewsWithIds.put(R.id.siv_convertor, 17);
        sViewsWithIds.put(R.id.mtv_convertorTitle, 18);
        sViewsWithIds.put(R.id.mtv_convertorDiscription, 19);
        sViewsWithIds.put(R.id.mtb_continue, 20);
        sViewsWithIds.put(R.id.mtv_purchase, 21);
        sViewsWithIds.put(R.id.mtv_termsConditions, 22);
        sViewsWithIds.put(R.id.mtv_divider, 23);
        sViewsWithIds.put(R.id.mtv_privacyPolicy, 24);
    }

    /**
     * The constructor body overwrites this -1 with 1. While the superclass constructor runs, the
     * field still reads 0, because initializers run only after super returns.
     */
    public long mDirtyFlags = -1L;

    public FragmentSplashPremiumBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 25 is the highest index used below (24) plus one. Raise it when adding an entry to
        // sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    /**
     * The superclass receives five views in this order: mtb_continue (20), mtv_privacyPolicy (24),
     * mtv_purchase (21), mtv_termsConditions (22) and premium_cross (2).
     */
    private FragmentSplashPremiumBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Indices 24, 21 and 22 are all MaterialTextView, so swapping them compiles and casts
        // without error but puts the wrong view in a field.
        super(bindingComponent, root
            , (MaterialButton) bindings[20], (MaterialTextView) bindings[24]
            , (MaterialTextView) bindings[21], (MaterialTextView) bindings[22]
            , (ShapeableImageView) bindings[2]
            );
        // Type checks for the views that have no field
        ConstraintLayout premiumFeaturesLayout = (ConstraintLayout) bindings[7];
        // A null entry passes these casts. Only a view of another class throws ClassCastException.
        MaterialCardView premiumFeatureCard = (MaterialCardView) bindings[6];
        MaterialTextView advanceDescription = (MaterialTextView) bindings[13];
        MaterialTextView advanceTitle = (MaterialTextView) bindings[12];
        MaterialTextView convertorDescription = (MaterialTextView) bindings[19];
        MaterialTextView convertorTitle = (MaterialTextView) bindings[18];
        MaterialTextView divider = (MaterialTextView) bindings[23];
        MaterialTextView historyDescription = (MaterialTextView) bindings[16];
        MaterialTextView historyTitle = (MaterialTextView) bindings[15];
        MaterialTextView noAdDescription = (MaterialTextView) bindings[10];
        MaterialTextView noAdTitle = (MaterialTextView) bindings[9];
        MaterialTextView proTitle = (MaterialTextView) bindings[4];
        MaterialTextView proDescription = (MaterialTextView) bindings[5];
        // The parentPremium_layout slot is checked like the others but goes to no field.
        ConstraintLayout parentLayout = (ConstraintLayout) bindings[1];
        ShapeableImageView premiumImage = (ShapeableImageView) bindings[3];
        ShapeableImageView advanceImage = (ShapeableImageView) bindings[11];
        ShapeableImageView convertorImage = (ShapeableImageView) bindings[17];
        ShapeableImageView historyImage = (ShapeableImageView) bindings[14];
        ShapeableImageView noAdImage = (ShapeableImageView) bindings[8];
        ((ScrollView) bindings[0]).setTag(null);
        // Keyed tags are stored apart from the plain tag cleared just above, so neither call
        // overwrites the other.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set before requestRebind() is called, so hasPendingBindings() reports true from here until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears the flag without touching any view, since no values are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag is read and written only under the lock on this, so calls from other threads
        // see the current value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Binds the splash start screen. The constructor maps seven slots and passes three typed views to
 * SplashBindingBase. It binds the included layout when present and cast-checks the animation and
 * title views. It then clears both layouts' plain tags, stores itself under the dataBinding key
 * and marks itself dirty. executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.textview.MaterialTextView;

import viewbinding.IncludedDataBinding;

public final class FragmentSplashStartBindingImpl extends SplashBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Entries start at index 2. Slots 0 and 1 are still read below as ConstraintLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included_data, 2);
        sViewsWithIds.put(R.id.lottieAnimationView, 3);
        sViewsWithIds.put(R.id.splash_title_mtv, 4);
        sViewsWithIds.put(R.id.mtv_adContain, 5);
        sViewsWithIds.put(R.id.ads_banner_place_holder, 6);
    }

    /**
     * Starts at -1. The constructor sets 1, and executeBindings sets 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentSplashStartBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 7 is the highest index used below (6) plus one.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentSplashStartBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass gets ads_banner_place_holder (6), the layout in slot 1 and mtv_adContain
        // (5). Slot 0 is cast and tag-cleared below but is not passed on.
        super(bindingComponent, root
            , (FrameLayout) bindings[6], (ConstraintLayout) bindings[1]
            , (MaterialTextView) bindings[5]);
        // Binds the included layout when it is present
        if (bindings[2] != null) {
            // Runs only when the included view is present. Without it, the remaining casts and
            // tags still proceed.
            IncludedDataBinding.bind((View) bindings[2]);
        }
        // Type checks for the views that have no field
        LottieAnimationView animationView = (LottieAnimationView) bindings[3];
        MaterialTextView splashTitle = (MaterialTextView) bindings[4];
        // Both layouts have their plain tag cleared before the keyed tag is stored on root.
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keyed tag, stored apart from the plain tags cleared just above.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Set before requestRebind(), so hasPendingBindings() reports true until executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears the flag. No view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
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

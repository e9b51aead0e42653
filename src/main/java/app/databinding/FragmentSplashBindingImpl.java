/*
 * Binds the splash screen. The constructor maps seven slots and passes four typed views to
 * FragmentSplashBinding. It binds the included layout when present and cast-checks the animation
 * and title views. It then clears the two layouts' plain tags, stores itself under the dataBinding
 * key and marks itself dirty before requesting a rebind.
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

/**
 * Binds the splash screen. No values are bound, so executeBindings() only clears the flags.
 */
public final class FragmentSplashBindingImpl extends FragmentSplashBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included_data, 2);
        sViewsWithIds.put(R.id.lottieAnimationView, 3);
        sViewsWithIds.put(R.id.splash_title_mtv, 4);
        sViewsWithIds.put(R.id.mtv_adContain, 5);
        sViewsWithIds.put(R.id.ads_banner_place_holder, 6);
    }

    /**
     * Starts at -1. The constructor sets it to 1, so hasPendingBindings is true from construction
     * until executeBindings runs.
     */
    public long mDirtyFlags = -1L;


    public FragmentSplashBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots: 0 and 1 are the two layouts, with slot 1 having no id entry, and 2 to 6
        // come from sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * The parameter names differ from the caller's: data receives the root view and root receives
     * the binding component. super(root, data, ...) therefore still passes the component first and
     * the view second.
     */
    private FragmentSplashBindingImpl(View data, DataBindingComponent root, Object[] exp) {
        // adContainerView is the mtv_adContain text view (slot 5), and adsBannerContainer is
        // ads_banner_place_holder (slot 6).
        super(root, data, ((FrameLayout) exp[6]), ((ConstraintLayout) exp[0]), ((ConstraintLayout) exp[1]), ((MaterialTextView) exp[5]));
        // included_data layout
        Object includedData = exp[2];
        if (includedData != null) {
            // The return value of bind is not kept.
            IncludedDataBinding.bind((View) includedData);
        }
        // Views bound by id only; the casts check their types.
        LottieAnimationView animationView = (LottieAnimationView) exp[3];
        MaterialTextView splashTitle = (MaterialTextView) exp[4];
        // Both layouts have their tags cleared, while lottieAnimationView and splash_title_mtv are
        // only cast-checked.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        // Keyed tag on the root view, stored apart from the plain tags cleared above.
        data.setTag(R.id.dataBinding, this);

        synchronized (this) {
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
            // Clears the flag. No view is changed.
            mDirtyFlags = 0L;
        }
    }
}

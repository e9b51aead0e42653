/*
 * Holds the splash screen's banner holder, two ConstraintLayouts and an ad-area text view as final
 * fields. The first argument and the root go on to BaseBinding, with 0 as its third argument.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the splash screen. FragmentSplashBindingImpl fills adContainerView with the mtv_adContain text
 * view and adsBannerContainer with ads_banner_place_holder.
 */
public abstract class FragmentSplashBinding extends BaseBinding {

    public final FrameLayout adsBannerPlaceHolder;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final MaterialTextView adContainerView;

    /**
     * The parameter adsBannerContainer fills the field adsBannerPlaceHolder. The other three
     * parameters fill the fields of the same name.
     */
    public FragmentSplashBinding(Object _bindingComponent, View _root, FrameLayout adsBannerContainer, ConstraintLayout firstLayout, ConstraintLayout secondLayout, MaterialTextView adContainerView) {
        super(_bindingComponent, _root, 0);
        this.adsBannerPlaceHolder = adsBannerContainer;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.adContainerView = adContainerView;
    }
}

/*
 * Abstract splash binding holding a banner placeholder frame, a content layout and a text view
 * kept as adContainer, all passed in with the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class SplashBindingBase extends BaseBinding {

  public final FrameLayout adsBannerPlaceHolder;

  public final ConstraintLayout contentLayout;

  public final MaterialTextView adContainer;

  public SplashBindingBase(Object _bindingComponent, View _root,
      FrameLayout adsBannerPlaceholder, ConstraintLayout contentLayout, MaterialTextView adContainer) {
    super(_bindingComponent, _root, 0);
    // The parameter adsBannerPlaceholder is stored in the field spelled adsBannerPlaceHolder.
    this.adsBannerPlaceHolder = adsBannerPlaceholder;
    this.contentLayout = contentLayout;
    this.adContainer = adContainer;
  }
}

/*
 * Keeps the five views of the premium screen as final fields assigned once in the constructor,
 * with the root view passed up to BaseBinding.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the splash premium screen; mtvSubscriptionInfo is mtv_purchase and closeView
 * premium_cross.
 */
public abstract class PremiumBindingBase extends BaseBinding {

  public final MaterialButton mtbContinue;

  public final MaterialTextView mtvPrivacyPolicy;

  public final MaterialTextView mtvSubscriptionInfo;

  public final MaterialTextView mtvTermsConditions;

  public final ShapeableImageView closeView;

  public PremiumBindingBase(Object _bindingComponent, View _root, MaterialButton mtbContinue,
      MaterialTextView mtvPrivacyPolicy, MaterialTextView mtvSubscriptionInfo,
      MaterialTextView mtvTermsConditions, ShapeableImageView closeView) {
    // The views are assigned after the super call, so BaseBinding's constructor runs while these
    // fields are still null; the trailing 0 goes to BaseBinding unchanged.
    super(_bindingComponent, _root, 0);
    this.mtbContinue = mtbContinue;
    this.mtvPrivacyPolicy = mtvPrivacyPolicy;
    this.mtvSubscriptionInfo = mtvSubscriptionInfo;
    this.mtvTermsConditions = mtvTermsConditions;
    this.closeView = closeView;
  }
}

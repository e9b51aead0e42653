/*
 * Exposes the premium layout's root ConstraintLayout as a final field set once in the constructor,
 * while the root view itself is handed to BaseBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for the newyear premium layout; rootLayout is the root (slot 0).
 */
public abstract class PricingBindingBase extends BaseBinding {

  public final ConstraintLayout rootLayout;

  public PricingBindingBase(Object _bindingComponent, View _root, ConstraintLayout lifetimeLayout,
      ConstraintLayout rootLayout, int variant) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}

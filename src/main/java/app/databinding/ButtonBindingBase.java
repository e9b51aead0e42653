/*
 * Holds two Material buttons taken from a root view, handing the binding component and root to
 * BaseBinding.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBindingBase extends BaseBinding {

  public static final int DEFAULT_VALUE;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  static {
    // Set in a static block, so DEFAULT_VALUE is not a compile-time constant that callers would
    // inline.
    DEFAULT_VALUE = 0;
  }

  public ButtonBindingBase(Object _bindingComponent, View _root,
      MaterialButton firstButton, MaterialButton secondButton) {
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}

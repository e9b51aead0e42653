/*
 * Holds the ad banner container and the keypad sub-binding that a conversion screen exposes to the
 * code using it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class ConversionBindingBase extends BaseBinding {
  public final FrameLayout adsBannerPlaceHolder;
  
  /**
   * This is null when the layout has no keypad include.
   */
  public final ConverterKeypadBinding keypadBinding;
  
  public ConversionBindingBase(Object paramObject, View paramView, FrameLayout paramFrameLayout, ConverterKeypadBinding paramConverterKeypadBinding) {
    super(paramObject, paramView, 0);
    this.adsBannerPlaceHolder = paramFrameLayout;
    this.keypadBinding = paramConverterKeypadBinding;
  }
}

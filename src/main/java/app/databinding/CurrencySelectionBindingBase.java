/*
 * Holds the currency-selection sub-binding and gives a helper that inflates the bottom-sheet
 * currency layout through data binding.
 */
package app.databinding;

import android.view.View;

public abstract class CurrencySelectionBindingBase extends BaseBinding {
  public static final int BINDING_ID = 0;
  
  public final CurrencySelectionBinding selectionBinding;
  
  public CurrencySelectionBindingBase(Object paramObject, View paramView, CurrencySelectionBinding paramCurrencySelectionBinding) {
    super(paramObject, paramView, 0);
    // This may be null when the layout has no selection include.
    this.selectionBinding = paramCurrencySelectionBinding;
  }

  public static CurrencySelectionBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate returns the generated binding for this layout, cast to the caller's
    // type. attachToRoot works as it does in LayoutInflater.inflate.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.garvemex.simple.calculator.scientific.R.layout.bottom_sheet_currency_selection, root, attachToRoot);
  }
}

package callbacks

import com.garvemex.simple.calculator.scientific.ui.fragments.conversions.currency.CurrencyConvertorFragment
import listeners.CurrencySelectionListener

/** Shows the currency picked in the sheet as the "to" currency: its code and its flag. */
class ToCurrencyListener(private val fragment: CurrencyConvertorFragment) : CurrencySelectionListener {
    override fun onCurrencyCodeSelected(code: String) {
        fragment.binding.conversionLayout.toUnitText.text = code
    }

    override fun onCurrencyFlagSelected(flagId: Int) {
        fragment.binding.conversionLayout.sivTo.setImageResource(flagId)
    }
}

/*
 * Only sets the label text, e.g. "km"; nothing is converted or recalculated in this listener.
 */
package callbacks

import com.garvemex.simple.calculator.scientific.ui.fragments.conversions.FragmentConversion
import listeners.UnitSelectionListener

/** Writes the unit picked in the sheet into the converter's "from" label. */
class FromUnitListener(private val fragment: FragmentConversion) : UnitSelectionListener {
    override fun onUnitSelected(key: String) {
        fragment.binding.keypadBinding.fromUnit.text = key
    }
}

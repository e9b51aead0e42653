package callbacks

import com.garvemex.simple.calculator.scientific.ui.fragments.conversions.FragmentConversion
import listeners.UnitSelectionListener

/** Writes the unit picked in the sheet into the converter's "from" label. */
class FromUnitClickListener(private val binding: FragmentConversion) : UnitSelectionListener {
    override fun onUnitSelected(key: String) {
        binding.binding.keypadBinding.fromUnit.text = key
    }
}

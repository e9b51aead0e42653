/*
 * Shows a fixed list of the four temperature units and reports the picked unit's name back to the
 * converter screen as a fragment result. The result goes under "key1" or "key2", depending on the
 * isFromUnit navigation argument.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions.temprature

import adapters.UnitsAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.base.FragmentResults
import databinding.FragmentTemperatureUnitSelectionBinding
import listeners.UnitSelectionListener
import models.UnitItem
import navigation.UnitSelectionFragmentArgs
import units.UnitsProvider

class TemperatureUnitSelectionFragment :
    BaseFragment<FragmentTemperatureUnitSelectionBinding>(R.layout.fragment_temprature_unit_selection),
    UnitSelectionListener {
    /**
     * The fragment itself is passed as the adapter's selection listener, so taps on list rows
     * arrive in onUnitSelected.
     */
    private val adapter by lazy { UnitsAdapter(this) }
    private val dpSelectionUnits by lazy { UnitsProvider() }
    private val args by navArgs<UnitSelectionFragmentArgs>()

    /**
     * The name sent is the same label text that the converter matches in its formula table, so
     * these names must stay identical to those strings.
     */
    override fun onUnitSelected(unitsItem: UnitItem) {
        val isFromUnit = args.isFromUnit
        if (isFromUnit) {
            FragmentResults.sendResult(
                this,
                "key1",
                unitsItem.name
            )
        } else {
            FragmentResults.sendResult(
                this,
                "key2",
                unitsItem.name
            )
        }
    }

    override fun onViewCreatedEverytime() {
        binding.selectionLayout.unitsList.adapter = adapter
        // initializes the units provider
        dpSelectionUnits

        // The list is rebuilt each time the view is created, so the selected mark resets to the
        // first entry rather than the unit last chosen.
        val units = ArrayList<UnitItem>()
        units.add(UnitItem(0, "Celsius (°C)"))
        units.add(UnitItem(1, "Fahrenheit (°F)"))
        units.add(UnitItem(2, "Kelvin (K)"))
        units.add(UnitItem(3, "Rankine (°R)"))

        if (units.isNotEmpty() && units.size > 0) {
            units[0].isSelected = true
        } else {
            units[0].isSelected = true
        }
        val setUnits = units.toList()

        adapter.setItems(setUnits)
        binding.selectionLayout.titleTv.text = getString(R.string.select_unit)
        binding.selectionLayout.backIv.setOnClickListener { findNavController().navigateUp() }
    }

    override fun setDefaultUnits() {}
}

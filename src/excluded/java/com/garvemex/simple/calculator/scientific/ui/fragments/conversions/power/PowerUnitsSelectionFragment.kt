/*
 * Shows a fixed list of five power units and reports the name of the tapped unit back through
 * FragmentResults. The navigation argument isFirstUnit chooses the result key, "key1" or "key2",
 * so one screen can fill either unit slot of the converter that opened it. The header icon pops
 * this screen off the navigation stack.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions.power

import adapters.UnitSelectionAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.base.FragmentResults
import databinding.FragmentPowerUnitsSelectionBinding
import extensions.clickWithDebounce
import listeners.OnUnitItemClickListener
import models.UnitsItem
import powerargs.PowerUnitsSelectionFragmentArgs
import providers.UnitsProvider

class PowerUnitsSelectionFragment :
    BaseFragment<FragmentPowerUnitsSelectionBinding>(R.layout.fragment_power_units_selection), OnUnitItemClickListener {

    /**
     * Only isFirstUnit is read from these arguments, and only in onItemClicked.
     */
    private val navArgs by navArgs<PowerUnitsSelectionFragmentArgs>()

    private val adapter by lazy {
        UnitSelectionAdapter(this)
    }

    private val dpSelectionUnits by lazy {
        UnitsProvider()
    }


    override fun onViewCreatedOnce() {}

    /**
     * Each call re-attaches the adapter and submits a newly built list, so the entry at
     * defaultPosition starts out selected again.
     */
    override fun onViewCreatedEverytime() {
        binding.unitSelection.rvUnits.adapter = adapter

        adapter.submitList(
            mutableListOf<UnitsItem>().apply {
                add(UnitsItem(id = 0, name = "Milliwatt (mW)"))
                add(UnitsItem(id = 1, name = "Watt (W)"))
                add(UnitsItem(id = 2, name = "Kilowatt (kW)"))
                add(UnitsItem(id = 3, name = "Megawatt (MW)"))
                add(UnitsItem(id = 4, name = "Horsepower (hp)"))



                if (isNotEmpty() && size > defaultPosition) {
                    this[defaultPosition].isSelected = true
                } else {
                    this[defaultPosition].isSelected = true
                }
            }.toList()

        )
        binding.unitSelection.tvSelectUnit.text = getString(R.string.select_unit)
        binding.unitSelection.conversionIv.clickWithDebounce {
            findNavController().navigateUp()
        }
    }


    /**
     * The result carries the display name, not the id. For example, tapping "Watt (W)" while
     * isFirstUnit is true sends "Watt (W)" under "key1".
     */
    override fun onItemClicked(unitsItem: UnitsItem) {

        if (navArgs.isFirstUnit) {
            FragmentResults.sendResult(this, "key1", unitsItem.name)
        } else {
            FragmentResults.sendResult(this, "key2", unitsItem.name)
        }


    }

    companion object {
        /**
         * Index of the entry marked selected when the list is built; here 0 is Milliwatt (mW).
         */
        const val defaultPosition = 0
    }

}

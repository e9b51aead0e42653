/*
 * Lists the eight weight units for the user to choose from and hands the chosen unit's title back
 * as a fragment result. setUI binds the adapter, marks the first entry selected and makes the back
 * arrow pop the back stack. The adapter receives this fragment as its listener, so a tap reaches
 * onUnitSelected. The navigation argument isFromUnit decides which result key the title is sent
 * under.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions.weight

import adapters.UnitSelectionAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.base.FragmentResults
import databinding.FragmentWeightUnitSelectionBinding
import models.UnitsItem
import navargs.WeightUnitSelectionFragmentArgs
import providers.UnitsProvider
import unitlisteners.OnUnitSelectedListener

class WeightUnitSelectionFragment :
    BaseFragment<FragmentWeightUnitSelectionBinding>(R.layout.fragment_weight_unit_selection),
    OnUnitSelectedListener {
    private val adapterUnitSelection by lazy { UnitSelectionAdapter(this) }
    private val dpSelectionUnits by lazy { UnitsProvider() }
    private val navArgs by navArgs<WeightUnitSelectionFragmentArgs>()


    override fun onUnitSelected(unitsItem: UnitsItem) {
        // The result key depends only on isFromUnit: choosing "Gram (g)" with isFromUnit false
        // sends "Gram (g)" under "key2", and with isFromUnit true it goes under "key1".
        val key = if (navArgs.isFromUnit) "key1" else "key2"

        FragmentResults.sendResult(
            fragment = this,
            key = key,
            value = unitsItem.title,
        )
    }

    override fun setUI() {
        binding.unitSelectionLayout.unitsRv.adapter = adapterUnitSelection
        val weightUnits = with(dpSelectionUnits) {
            arrayListOf(
                UnitsItem(0, "Milligram (mg)"),
                UnitsItem(1, "Gram (g)"),
                UnitsItem(2, "Kilogram (kg)"),
                UnitsItem(3, "Tonne (t)"),
                UnitsItem(4, "Grain (gr)"),
                UnitsItem(5, "Ounce (oz)"),
                UnitsItem(6, "Pound (lb)"),
                UnitsItem(7, "Carat (ct)"),
            )
        }
        // DEFAULT_SELECTED_INDEX is 0 and the list has eight entries, so the first branch runs and
        // "Milligram (mg)" starts out marked selected.
        if (weightUnits.isNotEmpty() && weightUnits.size > DEFAULT_SELECTED_INDEX) {
            weightUnits[DEFAULT_SELECTED_INDEX].isSelected = true
        } else {
            weightUnits[0].isSelected = true
        }
        // toList() gives the adapter a separate read-only copy instead of the mutable ArrayList
        // itself.
        adapterUnitSelection.submitList(weightUnits.toList())

        binding.unitSelectionLayout.titleTv.text = getText(R.string.select_unit)

        binding.unitSelectionLayout.backIv.setOnClickListener {
            findNavController().popBackStack()
        }


    }

    override fun clearUI() {}
    companion object {
        private const val DEFAULT_SELECTED_INDEX = 0
    }
}

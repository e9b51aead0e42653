/*
 * Offers fourteen pressure units in a list and returns the name of the tapped unit through
 * FragmentResults. The name goes under "key1" when navArgs.isFirstUnit is true and under "key2"
 * otherwise. The adapter is created with this fragment as its click listener, so taps arrive in
 * onItemClicked. The header icon navigates to the pressureFragment destination instead of popping
 * the back stack.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions.pressure

import adapters.UnitSelectionAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.base.FragmentResults
import databinding.FragmentPressureUnitSelectionBinding
import listeners.OnUnitItemClickListener
import models.UnitsItem
import pressureargs.PressureUnitSelectionFragmentArgs
import providers.UnitsProvider

class PressureUnitSelectionFragment :
    BaseFragment<FragmentPressureUnitSelectionBinding>(R.layout.fragment_pressure_unit_selection), OnUnitItemClickListener {

    private val navArgs by navArgs<PressureUnitSelectionFragmentArgs>()

    /**
     * Lazy on the fragment, so one adapter instance outlives view recreation and is attached to
     * each new RecyclerView in onViewCreatedEverytime.
     */
    private val adapter by lazy {
        UnitSelectionAdapter(this)
    }

    private val dpSelectionUnits by lazy {
        UnitsProvider()
    }


    override fun onViewCreatedOnce() {}

    override fun onViewCreatedEverytime() {
        binding.unitSelection.rvUnits.adapter = adapter

        adapter.submitList(
            mutableListOf<UnitsItem>().apply {
                add(UnitsItem(id = 0, name = "Atmosphere (atm)"))
                add(UnitsItem(id = 1, name = "Torr (torr)"))
                add(UnitsItem(id = 2, name = "Pascal (pa)"))
                add(UnitsItem(id = 3, name = "Hectopascal (hPa)"))
                add(UnitsItem(id = 4, name = "Kilopascal (kPa)"))
                add(UnitsItem(id = 5, name = "Megapascal (MPa)"))
                add(UnitsItem(id = 6, name = "dyne/cm\u00B2"))
                add(UnitsItem(id = 7, name = "Millibar (mb)"))
                add(UnitsItem(id = 8, name = "Bar (bar)"))
                add(UnitsItem(id = 9, name = "kN/m\u00B2"))
                add(UnitsItem(id = 10, name = "kgf/cm\u00B2"))
                add(UnitsItem(id = 11, name = "Psi (psi)"))
                add(UnitsItem(id = 12, name = "mmHg"))
                add(UnitsItem(id = 13, name = "inchHg"))


                if (isNotEmpty() && size > defaultPosition) {
                    this[defaultPosition].isSelected = true
                } else {
                    this[defaultPosition].isSelected = true
                }
            }.toList()

        )
        binding.unitSelection.tvSelectUnit.text = getString(R.string.select_unit)


        // This is a plain click listener with no debounce, and it goes to the pressure screen by
        // destination id rather than calling navigateUp.
        binding.unitSelection.conversionIv.setOnClickListener {
            findNavController().navigate(R.id.pressureFragment)
        }
    }


    /**
     * Only the name string is sent, not the id. For example, tapping "Bar (bar)" while isFirstUnit
     * is false sends "Bar (bar)" under "key2".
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
         * Index of the entry marked selected each time the list is rebuilt; here 0 is Atmosphere
         * (atm).
         */
        const val defaultPosition = 0
    }

}

/*
 * Lists twelve speed units and passes the name of the chosen unit back to the caller through
 * FragmentResults. The key is "key1" or "key2", depending on the isFirstUnit navigation argument.
 * Rows are shown by an adapter that reports taps to this fragment through OnUnitItemClickListener.
 * The header icon navigates to the speedFragment destination.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions.speed

import adapters.UnitSelectionAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.base.FragmentResults
import databinding.FragmentSpeedUnitSelectionBinding
import listeners.OnUnitItemClickListener
import models.UnitsItem
import providers.UnitsProvider
import speedargs.SpeedUnitSelectionFragmentArgs

class SpeedUnitSelectionFragment :
    BaseFragment<FragmentSpeedUnitSelectionBinding>(R.layout.fragment_speed_unit_selection), OnUnitItemClickListener {

    private val navArgs by navArgs<SpeedUnitSelectionFragmentArgs>()

    private val adapter by lazy {
        UnitSelectionAdapter(this)
    }
    private val dpSelectionUnits by lazy {
        UnitsProvider()
    }


    override fun onViewCreatedOnce() {}

    override fun onViewCreatedEverytime() {
        // The view can be recreated while the fragment lives on, so the lazily created adapter is
        // bound to the current RecyclerView on every call.
        binding.unitSelection.rvUnits.adapter = adapter

        adapter.submitList(
            mutableListOf<UnitsItem>().apply {


                // The ids 0 to 11 match list order, and the names are the exact strings later sent
                // as results.
                add(UnitsItem(id = 0, name = "m/s"))
                add(UnitsItem(id = 1, name = "m/h"))
                add(UnitsItem(id = 2, name = "km/s"))
                add(UnitsItem(id = 3, name = "km/h"))
                add(UnitsItem(id = 4, name = "in/s"))
                add(UnitsItem(id = 5, name = "in/h"))
                add(UnitsItem(id = 6, name = "ft/s"))
                add(UnitsItem(id = 7, name = "ft/h"))
                add(UnitsItem(id = 8, name = "mi/s"))
                add(UnitsItem(id = 9, name = "mi/h"))
                add(UnitsItem(id = 10, name = "knot (kn)"))
                add(UnitsItem(id = 11, name = "Mach (mach)"))



                if (isNotEmpty() && size > defaultPosition) {
                    this[defaultPosition].isSelected = true
                } else {
                    this[defaultPosition].isSelected = true
                }
            }.toList()

        )
        binding.unitSelection.tvSelectUnit.text = getString(R.string.select_unit)

        // Unlike a back press, this navigates to the speed screen by destination id, and the click
        // listener has no debounce.
        binding.unitSelection.conversionIv.setOnClickListener {
            findNavController().navigate(R.id.speedFragment)
        }
    }


    /**
     * For example, when isFirstUnit is true, tapping "knot (kn)" sends "knot (kn)" under "key1";
     * otherwise the same name goes under "key2".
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
         * Index of the entry preselected when the list is built; here 0 is m/s.
         */
        const val defaultPosition = 0
    }

}

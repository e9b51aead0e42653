/*
 * Shows twelve volume units in a list and hands the tapped unit's name back to the calling screen
 * as a fragment result. initViews attaches the adapter, builds the unit list with its first entry
 * marked selected and wires the back button to navigate up. onItemClick chooses the result key
 * from the useKey1 navigation argument, so the caller can tell which of two keys carried the
 * answer.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions.volume

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.base.sendFragmentResult
import d4.FragmentVolumeUnitSelctionBinding
import g4.UnitSelectionAdapter
import j5.UnitSelectionArgs
import l4.UnitItem
import m4.UnitsProvider
import o4.UnitsItemListener

class VolumeUnitSelectionFragment : BaseFragment(R.layout.fragment_volume_unit_selction),
    UnitsItemListener {

    /**
     * Read lazily from the fragment's arguments, so they must be present by the first click.
     */
    private val navArgs by navArgs<UnitSelectionArgs>()

    /**
     * Passing this as the listener routes row taps to onItemClick.
     */
    private val adapterUnitSelection by lazy { UnitSelectionAdapter(this) }

    private val dpSelectionUnits by lazy { UnitsProvider() }

    /**
     * With useKey1 true, tapping the fourth row sends "Liter (l)" under "key1"; otherwise the same
     * name goes under "key2".
     */
    override fun onItemClick(unitsItem: UnitItem) {
        if (navArgs.useKey1) {
            sendFragmentResult("key1", unitsItem.name)
        } else
            sendFragmentResult("key2", unitsItem.name)
    }

    override fun initViews() {
        (binding!! as FragmentVolumeUnitSelctionBinding).run {
            unitSelectionLayout.unitRecyclerView.adapter = adapterUnitSelection
            // Creates the units provider on first use.
            dpSelectionUnits
            // Ids run from 0 to 11 and match each item's list position.
            val unitList = ArrayList<UnitItem>()
            unitList.add(UnitItem(0, "Milliliter (ml)"))
            unitList.add(UnitItem(1, "Centiliter (cl)"))
            unitList.add(UnitItem(2, "Deciliter (dl)"))
            unitList.add(UnitItem(3, "Liter (l)"))
            unitList.add(UnitItem(4, "Hectoliter (hl)"))
            unitList.add(UnitItem(5, "Kiloliter (kl)"))
            unitList.add(UnitItem(6, "Cubic meter (cc)"))
            unitList.add(UnitItem(7, "Cubic inch (in\u00b3)"))
            unitList.add(UnitItem(8, "Cubic foot (ft\u00b3)"))
            unitList.add(UnitItem(9, "Gallon (gal)"))
            unitList.add(UnitItem(10, "Fluid ounce (fl oz)"))
            unitList.add(UnitItem(11, "Barrel (bbl)"))
            if (unitList.isNotEmpty() && unitList.size > 0) {
                // Milliliter, at position 0, always starts selected, whatever unit the caller
                // already had.
                unitList[DEFAULT_POSITION].isSelected = true
            } else {
                unitList[DEFAULT_POSITION].isSelected = true
            }

            // toList hands the adapter a separate copy, so later changes to unitList do not reach
            // it.
            adapterUnitSelection.submitList(unitList.toList())

            unitSelectionLayout.title.text = getString(R.string.select_unit)
            unitSelectionLayout.backButton.setOnClickListener { v ->
                findNavController().navigateUp()
            }
        }
    }

    override fun releaseViews() {
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}

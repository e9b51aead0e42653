/*
 * Shows ten length units in a selectable list and returns the picked unit's name to the screen
 * that opened this one. Each time the view is created, it attaches the adapter, builds the list
 * with the first entry marked as selected, and submits it. The back icon only pops navigation.
 * When the adapter reports a pick, the isFirstUnit navigation argument decides whether the name
 * goes out under "key1" or "key2".
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions.length

import adapters.UnitsAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import args.UnitsSelectionArgs
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.base.sendResult
import databinding.FragmentUnitsSelectionBinding
import extensions.setSafeClickListener
import listeners.UnitSelectionListener
import models.UnitItem
import providers.UnitsProvider

class LengthUnitsSelectionFragment :
    BaseFragment(R.layout.fragment_units_selection),
    UnitSelectionListener {

    /**
     * The adapter gets this fragment as its UnitSelectionListener, so taps on rows come back
     * through onUnitSelected. Lazy creation means one adapter per fragment instance, reused when
     * the view is rebuilt.
     */
    private val adapterUnitSelection by lazy { UnitsAdapter(this) }
    private val dpSelectionUnits by lazy { UnitsProvider() }
    private val navArgs: UnitsSelectionArgs by navArgs()

    override fun onViewCreatedEverytime() {
        with(binding as FragmentUnitsSelectionBinding) {
            unitSelection.unitsRecycler.apply {
                adapter = adapterUnitSelection
            }
            // Length units offered by the units provider
            val unitList = with(dpSelectionUnits) {
                ArrayList<UnitItem>().apply {
                    // Ids run 0 to 9 in list order, and the display string is what gets sent back
                    // as the result.
                    add(UnitItem(0, "Millimeter (mm)"))
                    add(UnitItem(1, "Centimeter (cm)"))
                    add(UnitItem(2, "Decimeter (dm)"))
                    add(UnitItem(3, "Meter (m)"))
                    add(UnitItem(4, "Kilometer (km)"))
                    add(UnitItem(5, "Inch (in)"))
                    add(UnitItem(6, "Foot (ft)"))
                    add(UnitItem(7, "Yard (yd)"))
                    add(UnitItem(8, "Mile (mile)"))
                    add(UnitItem(9, "Nautical (nmi)"))
                }
            }
            // Millimeter, item 0, starts out marked as selected.
            if (unitList.isNotEmpty() && unitList.size > 0) {
                unitList[0].apply { isSelected = true }
            } else unitList[0].apply { isSelected = true }
            // The adapter receives a read-only copy of the built list.
            adapterUnitSelection.submitList(unitList.toList())
            unitSelection.conversionIv.setSafeClickListener { findNavController().navigateUp() }
        }
    }

    override fun onStopEverytime() {
        // no implemetation
    }

    /**
     * Only the unit's name is sent, so the receiving screen must recognise units by these exact
     * strings.
     */
    override fun onUnitSelected(unitsItem: UnitItem) {
        if (navArgs.isFirstUnit) {
            sendResult("key1", unitsItem.name)
        } else {
            sendResult("key2", unitsItem.name)
        }
    }
}

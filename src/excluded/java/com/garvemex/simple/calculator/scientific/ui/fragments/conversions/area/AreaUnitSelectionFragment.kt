/*
 * Shows a picker of eleven area units and returns the chosen unit's display name to the previous
 * screen. The navigation argument isFromUnit decides whether the name goes out under "key1" or
 * "key2", so the receiver can tell the two requests apart. onViewCreatedOneTime fills the adapter,
 * and onViewCreatedEverytime wires the header icon to navigate up without sending a result.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions.area

import adapters.UnitSelectionAdapter
import android.widget.ImageView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.base.FragmentResults
import databinding.FragmentAreaUnitSelectionBinding
import dataproviders.SelectionUnitsDataProvider
import interfaces.UnitSelectionListener
import models.UnitsItem
import navargs.AreaUnitSelectionFragmentArgs
import utils.ViewUtils

class AreaUnitSelectionFragment : BaseFragment(R.layout.fragment_area_unit_selection), UnitSelectionListener {
    /**
     * Created on first use with this fragment as its selection listener.
     */
    val adapterUnitSelection by lazy { UnitSelectionAdapter(this) }

    companion object{
        const val DEFAULT_VALUE = 0
    }

    val dpSelectionUnits by lazy {
        SelectionUnitsDataProvider()
    }

    val navArgs: AreaUnitSelectionFragmentArgs by navArgs()

    /**
     * Only the name string is sent, not the id, so the receiver must match on the exact display
     * text.
     */
    override fun onUnitSelected(unitsItem: UnitsItem) {
        val query = navArgs.isFromUnit
        val response = unitsItem.name

        // true sends under "key1", false under "key2".
        if (query) {
            FragmentResults.sendResult(this, "key1", response)
        } else {
            FragmentResults.sendResult(this, "key2", response)
        }
    }

    override fun onViewCreatedEverytime() {
        ViewUtils.onSingleClick((binding as FragmentAreaUnitSelectionBinding).unitSelection.conversionIv as ImageView) {
            findNavControllerWrapper(R.id.areaUnitSelectionFragment)?.navigateUp()
        }
    }

    override fun onViewCreatedOneTime() {
        ((binding as FragmentAreaUnitSelectionBinding).unitSelection.recyclerView as RecyclerView).setAdapter(adapterUnitSelection)
        dpSelectionUnits
        val list = ArrayList<UnitsItem>()
        // Ids run 0 to 10 in list order. The names use the superscript-two character for squared
        // units.
        list.add(UnitsItem(0, "Square centimeter (cm\u00b2)"))
        list.add(UnitsItem(1, "Square decimeter (dm\u00b2)"))
        list.add(UnitsItem(2, "Square meter (m\u00b2)"))
        list.add(UnitsItem(3, "Are (a)"))
        list.add(UnitsItem(4, "Hectare (ha)"))
        list.add(UnitsItem(5, "Square kilometer (km\u00b2)"))
        list.add(UnitsItem(6, "Square inch (in\u00b2)"))
        list.add(UnitsItem(7, "Square foot (ft\u00b2)"))
        list.add(UnitsItem(8, "Square yard (yd\u00b2)"))
        list.add(UnitsItem(9, "Square mile (mi\u00b2)"))
        list.add(UnitsItem(10, "Acre (ac)"))
        // Eleven items are always present, so square centimeter starts out selected.
        if (list.isNotEmpty() && list.size > 0) {
            list[0].isSelected = true
        } else {
            list[0].isSelected = true
        }
        // A read-only copy is submitted, leaving the local ArrayList separate from the adapter's
        // data.
        adapterUnitSelection.submitList(list.toList())
    }
}

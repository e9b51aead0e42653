/*
 * Shows a bottom sheet of the units for the current conversion type, filters them as the user
 * types, and reports the tapped unit's key to a listener before closing. onViewCreated reads
 * AppSettings.conversionType to pick a UnitCatalog builder for the adapter, then keeps a whole
 * copy and a working copy of that list for search. The text watcher rebuilds the working copy from
 * the whole one on each change. A tap reaches onUnitClick through UnitsAdapter, which calls
 * listener and then dismiss.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.UnitsAdapter
import app.catalog.UnitCatalog
import app.databinding.ToolbarBinding
import listeners.UnitClickListener
import listeners.UnitSelectionListener
import settings.AppSettings
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.dataModels.UnitsItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetUnitSelection : BottomSheetDialogFragment(), UnitClickListener {
    companion object {
        const val DEFAULT_STYLE = STYLE_NORMAL
    }

    /**
     * Assigned in onCreateView; reading it earlier throws, as with any lateinit property.
     */
    lateinit var binding: ToolbarBinding

    /**
     * Both lists are assigned in onViewCreated. The full list is not changed after that, while
     * selectionList is cleared and refilled on each non-empty search.
     */
    lateinit var selectionListFull: ArrayList<UnitsItem>
    lateinit var selectionList: ArrayList<UnitsItem>

    /**
     * Left null, a tap still closes the sheet but the chosen key goes nowhere.
     */
    var listener: UnitSelectionListener? = null

    /**
     * Created on first use with this fragment as its click target, so row taps arrive at
     * onUnitClick.
     */
    val adapterUnitSelection by lazy {
        UnitsAdapter(this)
    }

    val unitCatalog by lazy {
        UnitCatalog()
    }

    /**
     * Only the key is passed on, then the sheet closes.
     */
    override fun onUnitClick(unitsItem: UnitsItem) {
        listener?.onUnitSelected(unitsItem.key)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is built, which setStyle needs in order to apply the custom
        // bottom sheet theme.
        setStyle(DEFAULT_STYLE, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarModel.recyclerView.adapter = adapterUnitSelection

        // Show the units of the selected conversion
        when (AppSettings.conversionType) {
            // A branch matches only when conversionType holds the decimal text of the string
            // resource id, not the localized label. Any value that matches no branch falls through
            // to power units.
            R.string.area.toString() -> {
                adapterUnitSelection.submitList(unitCatalog.buildAreaUnits())
            }

            R.string.length.toString() -> {
                adapterUnitSelection.submitList(unitCatalog.buildLengthUnits())
            }

            R.string.pressure.toString() -> {
                adapterUnitSelection.submitList(unitCatalog.buildPressureUnits())
            }

            R.string.speed.toString() -> {
                adapterUnitSelection.submitList(unitCatalog.buildSpeedUnits())
            }

            R.string.temperature.toString() -> {
                adapterUnitSelection.submitList(unitCatalog.buildTemperatureUnits())
            }

            R.string.volume.toString() -> {
                adapterUnitSelection.submitList(unitCatalog.buildVolumeUnits())
            }

            R.string.weight.toString() -> {
                adapterUnitSelection.submitList(unitCatalog.buildWeightUnits())
            }

            else -> {
                adapterUnitSelection.submitList(unitCatalog.buildPowerUnits())
            }
        }

        // Makes the same choice again to get a list for searching. For example, if conversionType
        // holds the weight id's text, this yields the weight units, as the adapter received above.
        val units = when (AppSettings.conversionType) {
            R.string.area.toString() -> unitCatalog.buildAreaUnits()
            R.string.length.toString() -> unitCatalog.buildLengthUnits()
            R.string.temperature.toString() -> unitCatalog.buildTemperatureUnits()
            R.string.pressure.toString() -> unitCatalog.buildPressureUnits()
            R.string.speed.toString() -> unitCatalog.buildSpeedUnits()
            R.string.volume.toString() -> unitCatalog.buildVolumeUnits()
            R.string.weight.toString() -> unitCatalog.buildWeightUnits()
            else -> unitCatalog.buildPowerUnits()
        }
        selectionListFull = ArrayList(units)
        // These are two separate ArrayLists, so clearing selectionList while filtering leaves
        // selectionListFull intact.
        selectionList = ArrayList(units)

        binding.toolbarModel.closeButton.setOnClickListener {
            dismiss()
        }

        // Registered after both lists are set, so the watcher never reads them uninitialized.
        binding.toolbarModel.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // The test is a substring match on the lowercased name against the lowercased
                // query, so a query of "ME" keeps any unit whose name contains "me" anywhere. Null
                // or empty text shows the whole list again.
                if (p0?.isNotEmpty() == true) {
                    selectionList.clear()
                    for (item in selectionListFull) {
                        if (item.name.lowercase().contains(p0.toString().lowercase())) {
                            selectionList.add(item)
                        }
                    }
                    // toList() gives the adapter a new list, so the next keystroke's clear() does
                    // not change the list it already holds.
                    adapterUnitSelection.submitList(selectionList.toList())
                } else {
                    adapterUnitSelection.submitList(selectionListFull.toList())
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
    }
}

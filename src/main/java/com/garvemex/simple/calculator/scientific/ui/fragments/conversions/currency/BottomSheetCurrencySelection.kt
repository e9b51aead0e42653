/*
 * Shows a bottom sheet of currencies from UnitCatalog, filters it as the user types, and passes
 * the tapped currency's code and flag to a listener before closing. onViewCreated sets the title
 * and fills the adapter with the catalog list. It also keeps a whole copy and a working copy for
 * search, and the text watcher rebuilds the working copy from the whole one on each change. A tap
 * goes from CurrencyAdapter to onItemClick.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.conversions.currency

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.CurrencyAdapter
import app.catalog.UnitCatalog
import app.databinding.CurrencySelectionBindingBase
import listeners.CurrencyClickListener
import listeners.CurrencySelectionListener
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.dataModels.CurrencyUnitsItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetCurrencySelection :
    BottomSheetDialogFragment(), CurrencyClickListener {

    companion object {
        const val DEFAULT_STYLE = STYLE_NORMAL
    }

    /**
     * Assigned in onCreateView and read from onViewCreated onward; touching it earlier throws.
     */
    lateinit var binding: CurrencySelectionBindingBase

    /**
     * Built on first use with this fragment as click target, so row taps land in onItemClick.
     */
    val adapterCurrencySelection by lazy {
        CurrencyAdapter(this)
    }

    val unitCatalog by lazy {
        UnitCatalog()
    }

    /**
     * The code is sent before the flag, as two separate callbacks, then the sheet closes. With
     * no listener, only the dismissal happens.
     */
    override fun onItemClick(currencyUnitsItem: CurrencyUnitsItem) {
        listener?.onCurrencyCodeSelected(currencyUnitsItem.code)
        listener?.onCurrencyFlagSelected(currencyUnitsItem.flagId)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is created so the custom bottom sheet theme takes effect.
        setStyle(DEFAULT_STYLE, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CurrencySelectionBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Must be set by the caller for a selection to be reported anywhere.
     */
    var listener: CurrencySelectionListener? = null

    /**
     * Assigned in onViewCreated. selectionListFull keeps every currency, while selectionList holds
     * the current search result.
     */
    lateinit var selectionListFull: ArrayList<CurrencyUnitsItem>
    lateinit var selectionList: ArrayList<CurrencyUnitsItem>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set here in code rather than taken from the layout binding.
        binding.selectionBinding.titleText.setText(R.string.select_currency)
        binding.selectionBinding.recyclerView.adapter = adapterCurrencySelection
        adapterCurrencySelection.submitList(unitCatalog.buildCurrencyUnits())
        // Each ArrayList copies the catalog output, so clearing selectionList during a search
        // cannot empty selectionListFull.
        selectionListFull = ArrayList(unitCatalog.buildCurrencyUnits())
        selectionList = ArrayList(unitCatalog.buildCurrencyUnits())

        binding.selectionBinding.closeButton.setOnClickListener {
            dismiss()
        }

        // Added only after both lists are assigned, so onTextChanged can rely on them.
        binding.selectionBinding.searchInput.addTextChangedListener(object : TextWatcher {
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
                // Matching is a case-insensitive substring test on the currency name only, so the
                // code and flag are not searched. Empty text restores every currency.
                if (p0?.isNotEmpty() == true) {
                    selectionList.clear()
                    for (item in selectionListFull) {
                        if (item.name.lowercase().contains(p0.toString().lowercase())) {
                            selectionList.add(item)
                        }
                    }
                    // A separate copy goes to the adapter because selectionList itself is cleared
                    // and refilled on the next change.
                    adapterCurrencySelection.submitList(selectionList.toList())
                } else {
                    adapterCurrencySelection.submitList(selectionListFull.toList())
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

    }
}

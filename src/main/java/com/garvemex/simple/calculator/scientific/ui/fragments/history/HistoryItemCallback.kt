package com.garvemex.simple.calculator.scientific.ui.fragments.history

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable
import listeners.HistoryCallback

/**
 * The history icon of a row asks to delete that row: DialogDeleteHistory opens with it as the
 * argument historyTable.
 */
class HistoryItemCallback(private val fragment: FragmentHistory) : HistoryCallback {

    override fun onItemClick(historyTable: HistoryTable?) {
        fragment.findNavController()
            .navigate(R.id.dialogDeleteHistory, bundleOf("historyTable" to historyTable))
    }
}

package com.garvemex.simple.calculator.scientific.ui.fragments.history

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable
import listeners.MathCallback

/**
 * A saved AI-math row opens its solution again; its delete icon opens DialogDeleteMath with the
 * row as the argument mathTable.
 */
class MathItemCallback(private val fragment: FragmentHistory) : MathCallback {

    override fun onItemClick(mathTable: MathTable?) {
        handlePrimaryAction(mathTable)
    }

    override fun handlePrimaryAction(mathTable: MathTable?) {
        if (mathTable != null) {
            fragment.findNavController().navigate(
                R.id.solutionFragment,
                bundleOf("extractedEquation" to mathTable.equationTv)
            )
        }
    }

    override fun handleSecondaryAction(mathTable: MathTable?) {
        fragment.findNavController()
            .navigate(R.id.dialogDeleteMath, bundleOf("mathTable" to mathTable))
    }
}

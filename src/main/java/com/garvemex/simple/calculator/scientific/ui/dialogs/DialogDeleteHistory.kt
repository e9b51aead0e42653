/*
 * Builds a delete-history confirmation dialog from the dialog_delete_history layout and shows it
 * as a Material alert dialog with a transparent window background. The history table from the
 * navigation arguments goes to the listener on the secondary button, together with this fragment.
 * The primary button and the icon each get their own FragmentClickListener, both built with the
 * same code.
 */
package com.garvemex.simple.calculator.scientific.ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.koin.DIComponent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.ActionButtonsBinding
import app.ui.clicks.FragmentClickListener
import app.ui.clicks.HistoryClickListener

class DialogDeleteHistory : DialogFragment() {

    @JvmField val diComponent = DIComponent()
    private val navArgs: DialogDeleteHistoryArgs by navArgs()

    companion object {
        const val ZERO_CODE = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = androidx.databinding.DataBindingUtil.inflate<ActionButtonsBinding>(layoutInflater, R.layout.dialog_delete_history, null, false)
        val args = navArgs

        // Listeners are attached only while the fragment is added; otherwise the dialog is still
        // built, but its buttons do nothing when pressed.
        if (isAdded) {
            binding.secondaryButton.setOnClickListener(
                HistoryClickListener(
                    ZERO_CODE,
                    args.historyTable,
                    this
                )
            )
            binding.primaryButton.setOnClickListener(FragmentClickListener(this, 2))
            binding.iconImage.setOnClickListener(FragmentClickListener(this, 2))
        }

        // The window exists only once create() has returned, so its background is cleared inside
        // also, with a null-safe call.
        return MaterialAlertDialogBuilder(binding.root.context, R.style.CustomRoundedAlertDialog)
            .setView(binding.root)
            .create().also { it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
    }
}

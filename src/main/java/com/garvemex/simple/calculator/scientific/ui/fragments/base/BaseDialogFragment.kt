/*
 * Base for dialog fragments that inflate a data-binding layout and show it in a Material alert
 * dialog sized to the whole screen. onCreate sets a frameless full-screen style. onCreateDialog
 * inflates the layout into binding, runs the subclass's initViews, then wraps the root view in the
 * dialog. onStart stretches the window and hides the status bar. Subclasses may use binding from
 * initViews until onDestroyView sets it back to null.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.garvemex.simple.calculator.scientific.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

abstract class BaseDialogFragment<T : ViewDataBinding>(
    private val layoutId: Int,
    @StyleRes private val themeResId: Int? = null
) : DialogFragment() {

    var binding: T? = null


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }


    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DataBindingUtil.inflate<T>(this.layoutInflater, layoutId, null, false)
        this@BaseDialogFragment.binding = binding

        // The root is detached from any parent before setView, because a view that already has a
        // parent cannot be added to the dialog.
        if (binding.root.parent != null) {
            val parentViewGroup = binding.root.parent as ViewGroup
            parentViewGroup.removeView(binding.root)
        }

        initViews()

        // Uses themeResId as the dialog theme when it is set; otherwise the builder's default
        // theme applies.
        val builder = themeResId?.let {
            MaterialAlertDialogBuilder(requireActivity(), it)
        } ?: run {
            MaterialAlertDialogBuilder(requireActivity())
        }

        return builder.setView(binding.root).create()
    }


    abstract fun initViews()

    final override fun onDestroy() {
        super.onDestroy()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    final override fun onDismiss(dialog: DialogInterface) {
        getDialog()?.dismiss()
        super.onDismiss(dialog)
    }


    final override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Android R (API 30) and newer hide the status bar through the insets controller; older
        // versions use the deprecated full-screen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dialog?.window?.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

    }


}

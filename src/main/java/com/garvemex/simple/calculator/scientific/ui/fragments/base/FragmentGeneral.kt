package com.garvemex.simple.calculator.scientific.ui.fragments.base

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.launch

/**
 * Root of the app's fragments: main-thread delays and the small helpers every screen shares.
 */
abstract class FragmentGeneral : Fragment() {

    companion object {

        /**
         * Runs [action] on the main thread after [delayMillis], whether or not the fragment is
         * still added; the actions check that themselves.
         */
        fun runDelayed(delayMillis: Long, action: () -> Unit) {
            Handler(Looper.getMainLooper()).postDelayed({ action() }, delayMillis)
        }

        fun withDelay(delayMillis: Long, action: () -> Unit) = runDelayed(delayMillis, action)

        fun postDelayed(delayMillis: Long, action: () -> Unit) = runDelayed(delayMillis, action)

        /**
         * Posts [action] to the main thread, so it runs after the current callback has returned.
         */
        fun postAction(fragment: Fragment, action: () -> Unit) {
            Handler(Looper.getMainLooper()).post { action() }
        }

        /**
         * Runs [action] once [fragment] is visible (at least STARTED); never if it is destroyed
         * first.
         */
        fun runWhenVisible(fragment: Fragment, action: () -> Unit) {
            fragment.lifecycleScope.launch {
                fragment.lifecycle.withStarted { action() }
            }
        }
    }

    fun runWhenAdded(action: () -> Unit) = runWhenVisible(this, action)

    fun stringOf(@StringRes resId: Int): String = getString(resId)

    fun getStringResource(@StringRes resId: Int): String = getString(resId)

    fun getResourceString(@StringRes resId: Int): String = getString(resId)

    /** For a color resource this gives its "#aarrggbb" text. */
    fun getResString(resId: Int): String = getString(resId)

    fun getColorString(resId: Int): String = getString(resId)

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun showError(message: String) = showToast(message)

    /** A toast while the fragment is attached; a late billing result for a closed screen shows nothing. */
    fun showMessage(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    val hostActivity: FragmentActivity get() = requireActivity()
}

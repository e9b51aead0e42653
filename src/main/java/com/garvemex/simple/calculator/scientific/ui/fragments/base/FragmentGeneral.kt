package com.garvemex.simple.calculator.scientific.ui.fragments.base

import android.os.Handler
import android.os.Looper
import android.widget.Toast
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

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** A toast while the fragment is attached; a late billing result for a closed screen shows nothing. */
    fun showMessage(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    val hostActivity: FragmentActivity get() = requireActivity()
}

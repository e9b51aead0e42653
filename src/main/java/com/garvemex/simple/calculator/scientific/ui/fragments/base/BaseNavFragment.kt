/*
 * Handles back presses and guarded navigation for fragments inside a Navigation graph. Each
 * onResume replaces a one-shot back callback that forwards to handleBackPress and is tied to this
 * fragment's lifecycle. Every navigate and pop helper waits until the lifecycle is at least
 * CREATED. It then acts only while the fragment is attached and the NavController's current
 * destination matches the given id, so calls from a fragment that is no longer current are
 * dropped.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.base

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.lifecycle.withResumed
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.garvemex.simple.calculator.scientific.R
import kotlinx.coroutines.launch

/**
 * This base class handles the back navigation of the fragments and navigates only
 * when the fragment is the current destination
 */

abstract class BaseNavFragment :
    FragmentGeneral() {

    /**
     * Keeps the callback added in onResume so the next onResume can remove it first, leaving at
     * most one such callback per fragment.
     */
    private var backCallback: OnBackPressedCallback? = null

    companion object {

        fun isCurrentDestination(
            fragment: BaseNavFragment,
            destinationId: Int
        ): Boolean {
            // A null current destination yields false, because the null id never equals
            // destinationId.
            return fragment.findNavController().currentDestination?.id == destinationId
        }

    }

    override fun onResume() {
        super.onResume()

        backCallback?.remove()
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
                // The callback removes itself after one press, so a later press goes to the next
                // callback in the dispatcher until onResume adds a new one.
                remove()
            }
        }.also {
            (context as FragmentActivity).onBackPressedDispatcher.addCallback(this, it)
        }

    }


    open fun handleBackPress() = onBackPressed()

    open fun onBackPressed() {}


    /**
     * Use this method as the initial point of getting runWhenCreated call back
     */
    fun runWhenCreated(runnable: () -> Unit) {

        // withCreated suspends until the lifecycle reaches CREATED and then runs the block;
        // lifecycleScope cancels the coroutine if the fragment is destroyed first.
        lifecycleScope.launch {
            lifecycle.withCreated {
                runnable.invoke()
            }
        }

    }


    fun runWhenResumed(callback: () -> Unit) {
        lifecycleScope.launch {
            lifecycle.withResumed {
                callback.invoke()
            }
        }
    }


    fun navigateTo(
        sourceId: Int,
        destinationId: Int
    ) {
        runWhenCreated {
            if (isAdded && isCurrentDestination(
                    this,
                    sourceId
                )
            ) {
                findNavController().navigate(destinationId)
            }
        }

    }


    fun navigateToDirections(
        ifCurrent: Int,
        directions: NavDirections,
    ) {
        runWhenCreated {
            if (isAdded && isCurrentDestination(
                    this,
                    ifCurrent
                )
            ) {
                val navController = findNavController()
                navController.navigate(directions.actionId, directions.arguments)
            }
        }
    }

    fun popToDalriVoFragment() {
        runWhenCreated {
            if (isAdded && isCurrentDestination(
                    this,
                    R.id.solutionFragment
                )
            ) {
                val navController = findNavController()
                // Pops back to DalriVoFragment and keeps it on the stack.
                navController.popBackStack(R.id.DalriVoFragment, false, false)
            }
        }
    }



    /** Makes back pop [ifCurrent]; added once resumed, so it sits above the callback onResume adds. */
    fun navigateBack(ifCurrent: Int) = runWhenResumed {
        (context as FragmentActivity).onBackPressedDispatcher.addCallback(this) { popFrom(ifCurrent) }
    }

    fun popFrom(ifCurrent: Int) {
        runWhenCreated {
            if (isAdded && isCurrentDestination(
                    this,
                    ifCurrent
                )
            ) {
                val navController = findNavController()
                // Pops only when an entry exists below the current one, so the first entry on the
                // stack is never removed; popping the current destination inclusively returns to
                // the previous entry.
                if (navController.previousBackStackEntry != null) {
                    val navBackStackEntry = navController.currentDestination!!
                    navController.popBackStack(navBackStackEntry.id, true, false)
                }
            }
        }
    }

}

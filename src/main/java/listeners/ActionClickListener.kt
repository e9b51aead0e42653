/*
 * Dispatches a click by kind. Kind 4 dismisses the solution screen's error dialog, kind 9 starts a
 * subscription purchase, and any other kind does nothing. target must be of the class its kind
 * casts to, or the cast throws.
 */
package listeners

import android.view.View
import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.SolutionFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentSplashPremium

/** Click listener shared by several screens; [kind] selects which action runs on [target]. */
class ActionClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            4 -> (target as SolutionFragment).dismissErrorDialog() // SolutionFragment timeout dialog: Cancel
            9 -> { // FragmentSplashPremium Continue: start the yearly subscription
                val fragment = target as FragmentSplashPremium
                // Skips the purchase when the fragment is detached, since requireActivity would
                // otherwise throw.
                if (fragment.activity != null) {
                    fragment.diComponent.billingManager.subscribe(
                        fragment.requireActivity(),
                        "basic-plan-yearly",
                        fragment.purchaseListener
                    )
                }
            }
        }
    }
}

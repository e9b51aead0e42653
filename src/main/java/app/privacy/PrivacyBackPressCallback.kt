/*
 * Handles one back press for FragmentPrivacy. Disabling itself first keeps the forwarded
 * MainActivity.onBackPressed call from reaching this handler again.
 */
package app.privacy

import androidx.activity.OnBackPressedCallback
import com.garvemex.simple.calculator.scientific.ui.activities.MainActivity
import com.garvemex.simple.calculator.scientific.ui.fragments.privacyfragment.FragmentPrivacy

class PrivacyBackPressCallback(private val fragment : FragmentPrivacy): OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if(isEnabled){
            isEnabled = false
            (fragment.activity as MainActivity).onBackPressed()
        }
    }

}

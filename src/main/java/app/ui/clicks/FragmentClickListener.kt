/*
 * Runs one of thirteen click actions chosen by the integer kind: kinds 0 to 11 each match one
 * fragment class, and any other value falls through to the theme fragment. Each branch casts the
 * held fragment without checking, so kind must agree with the fragment's class or the click throws
 * ClassCastException. The listener keeps no state of its own. It reads and changes state held by
 * the fragment, its view binding, its activity and the shared RecreateState and AdState objects,
 * mostly by closing dialogs, swapping views or recreating MainActivity.
 */
package app.ui.clicks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.activities.MainActivity
import com.garvemex.simple.calculator.scientific.ui.dialogs.DialogClearDraw
import com.garvemex.simple.calculator.scientific.ui.dialogs.DialogDeleteAll
import com.garvemex.simple.calculator.scientific.ui.dialogs.DialogDeleteHistory
import com.garvemex.simple.calculator.scientific.ui.dialogs.DialogDeleteMath
import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.SolutionFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.conversions.BottomSheetUnitSelection
import com.garvemex.simple.calculator.scientific.ui.fragments.conversions.currency.CurrencyConvertorFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.languages.LanguageDialogFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.premium.FragmentManage
import com.garvemex.simple.calculator.scientific.ui.fragments.premium.FragmentPremium
import com.garvemex.simple.calculator.scientific.ui.fragments.privacyfragment.FragmentPrivacy
import com.garvemex.simple.calculator.scientific.ui.fragments.setting.FragmentSetting
import com.garvemex.simple.calculator.scientific.ui.fragments.theme.FragmentTheme
import appstate.RecreateState
import app.databinding.FragmentCurrencyConvertorBinding
import ads.AdState

// One listener for several fragments; kind selects which fragment's click action runs.
class FragmentClickListener(@JvmField val fragment: androidx.fragment.app.Fragment, @JvmField val kind: kotlin.Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val myFragment = fragment as DialogClearDraw
                // Confirmation runs before dismissal. A null listener skips confirmation, but the
                // dialog still closes.
                myFragment.listener?.onConfirm()
                myFragment.dialog?.dismiss()
            }
            1 -> {

                // Kinds 1 to 3 only dismiss, and a null dialog makes the click do nothing.
                val myFragment = fragment as DialogDeleteAll
                myFragment.dialog?.dismiss()
            }
            2 -> {

                val myFragment = fragment as DialogDeleteHistory
                myFragment.dialog?.dismiss()
            }
            3 -> {

                val myFragment = fragment as DialogDeleteMath
                myFragment.dialog?.dismiss()
            }
            4 -> {

                val myFragment = fragment as SolutionFragment
                // Clears the previous solution and the error dialog before the loading dialog is
                // shown.
                myFragment.resetSolution()
                myFragment.dismissErrorDialog()
                myFragment.showLoadingDialog()
            }
            5 -> {

                val myFragment = fragment as BottomSheetUnitSelection
                myFragment.dismiss()
            }
            6 -> {

                // Swap the "from" and "to" values and their flags
                val myFragment = fragment as CurrencyConvertorFragment
                // Both texts are copied to Strings before either field is overwritten, so the swap
                // writes the original values.
                val firstUrl = (myFragment.binding as FragmentCurrencyConvertorBinding).conversionLayout.tvFrom.text.toString()
                val firstImageView = (myFragment.binding as FragmentCurrencyConvertorBinding).conversionLayout.sivFrom
                val secondUrl = (myFragment.binding as FragmentCurrencyConvertorBinding).conversionLayout.tvTo.text.toString()
                val secondImage = (myFragment.binding as FragmentCurrencyConvertorBinding).conversionLayout.sivTo

                (myFragment.binding as FragmentCurrencyConvertorBinding).conversionLayout.tvFrom.setText(secondUrl)
                (myFragment.binding as FragmentCurrencyConvertorBinding).conversionLayout.tvTo.setText(firstUrl)

                // Holding the first drawable first is needed, because otherwise both views would
                // end with the second one. Example: from shows A and to shows B; tempImage is A,
                // from becomes B, and to becomes A.
                val tempImage = firstImageView.drawable
                firstImageView.setImageDrawable(secondImage.drawable)
                secondImage.setImageDrawable(tempImage)


            }
            7 -> {

                val myFragment = fragment as LanguageDialogFragment
                // With no language selected, nothing happens. Otherwise the code is stored before
                // the dialog closes and before the activity is recreated.
                myFragment.selectedLanguage?.let {
                    Log.d("checkSubmit", "onSubmitClick: 2")
                    myFragment.diComponent.configKeys.setLanguageCode(it.code)
                    myFragment.dialog?.dismiss()
                    // The activity must be a MainActivity, since a null or other activity fails
                    // this cast.
                    val activity = myFragment.activity as MainActivity
                    // Set before recreate(), so the flag is already true when recreation begins.
                    RecreateState.skipCleanup = true
                    activity.recreate()
                    Log.d("checkSubmit", "onSubmitClick: 3")

                }
            }
            8 -> {

                val myFragment = fragment as FragmentManage
                myFragment.popFrom(R.id.manageFragment)
            }
            9 -> {

                val myFragment = fragment as FragmentPremium
                // Always passes the fixed selection value 1.
                myFragment.updatePlanSelection(1)
            }
            10 -> {

                val myFragment = fragment as FragmentPrivacy
                val context = myFragment.activity
                // A detached fragment has a null activity, and then the click is ignored.
                context?.let {
                    try {
                        it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.getString(R.string.privacy_link))))
                    } catch (e: Exception) {
                        AdState.logError("privacyPolicy", e)
                    }
                }
            }
            11 -> {

                val myFragment = fragment as FragmentSetting
                myFragment.navigateTo(R.id.fragmentSetting, R.id.fragmentPrivacy)
            }
            else -> {

                val myFragment = fragment as FragmentTheme
                // The mode is applied app-wide before it is stored.
                AppCompatDelegate.setDefaultNightMode(myFragment.nightMode)
                val context = myFragment.requireContext()
                // Only MODE_NIGHT_YES counts as dark, so a nightMode of MODE_NIGHT_NO, or any
                // other mode, stores false.
                val isDarkMode = myFragment.nightMode == AppCompatDelegate.MODE_NIGHT_YES
                val sharedPref = context.getSharedPreferences("preferences_calculator", Context.MODE_PRIVATE)
                // apply() writes the preference in the background without waiting.
                sharedPref.edit().putBoolean("dark_mode", isDarkMode).apply()
                val activity = myFragment.activity as MainActivity
                RecreateState.skipCleanup = true
                activity.recreate()
                // The back press is handled after recreation has been requested, in the same order
                // as the language branch.
                myFragment.handleBackPress()
            }
        }
    }
}

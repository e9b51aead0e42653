/*
 * Runs the subscription offer screen shown during the splash flow. It fills the trial text from
 * the billing product list, opens the privacy and terms links in an external viewer, and hands the
 * close and continue buttons to separate listener objects. It also pulses the continue button and
 * logs which splash event applies. Purchase outcomes arrive through purchaseListener: a successful
 * purchase is stored in preferences, and the app then moves on to the language screen on first run
 * or to the main screen otherwise.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.splash

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.activities.EntranceActivity
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import ads.AdState
import app.databinding.PremiumBindingBase
import app.splash.PremiumCloseClickListener
import callbacks.PurchaseListener
import extensions.setOnSafeClick
import listeners.ActionClickListener

class FragmentSplashPremium :
    BaseFragment<PremiumBindingBase>(R.layout.fragment_splash_premium) {

    private val flag = 1
    companion object { const val DEFAULT_INT = 0 }

    /**
     * The message is always shown as a toast, but the stored flag and the navigation happen only
     * when isPurchased is true.
     */
    val purchaseListener = object : PurchaseListener {
        override fun onPurchaseResult(message: String, isPurchased: Boolean) {
            Log.d("BillingManager", "Purchase Result = $isPurchased <=> $message")
            showToast(message)
            if (isPurchased) {
                try {
                    val configKeys = diComponent.configKeys
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so later reads in this process already see the purchase.
                    configKeys.preferences.edit().putBoolean(configKeys.purchaseKey, true).apply()
                    // First runs continue to language selection. Otherwise the host is cast to
                    // EntranceActivity; a failed cast throws ClassCastException, which the catch
                    // below logs.
                    if (diComponent.configKeys.isFirstTime()) {
                        navigateTo(R.id.fragmentSplashPremium, R.id.fragmentSplashLanguage)
                    } else {
                        (hostActivity as EntranceActivity).navigateToMain()
                    }
                } catch (e: Exception) {
                    Log.e("TAG_ERROR", "PurchaseResult: ", e)
                }
            }
        }
    }

    override fun handleBackPress() {

    }

    override fun updateViews() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed. Only the
        // product with id "basic_product_yearly" changes the text, so if it is missing the
        // layout's own text stays, and if it appears twice the last one wins.
        diComponent.billingManager.productsLiveData.observe(viewLifecycleOwner) {
            if (isAdded) {
                for (item in it) {
                    if (item.productId == "basic_product_yearly") {
                        binding.mtvSubscriptionInfo.text =
                            "After 3 days free trial, yearly subscription of ${item.price} will be charged.\n" +
                                    "Cancel subscription anytime at least 24 hours before renewal"
                    }
                }
            }
        }
        binding.mtvPrivacyPolicy.setOnSafeClick {
            try {
                // activity?.apply skips the launch when the fragment is detached. startActivity
                // throws if no app can handle the URL, and the catch logs that.
                activity?.apply {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_link)))
                    startActivity(intent)
                }
            } catch (e: Exception) {
                AdState.logError("privacyPolicy", e)
            }
        }

        binding.mtvTermsConditions.setOnSafeClick {
            try {
                activity?.apply {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_link)))
                    startActivity(intent)
                }
            } catch (e: Exception) {
                AdState.logError("privacyPolicy", e)
            }
        }
        binding.closeView.setOnClickListener(
            PremiumCloseClickListener(this@FragmentSplashPremium)
        )
        binding.mtbContinue.setOnClickListener(
            ActionClickListener(this@FragmentSplashPremium, 9)
        )
    }

    override fun initViews() {
        val btnContinue = binding.mtbContinue
        // Scales the button to 1.2x over 600 ms and back again, repeating without end. A
        // single-value ofFloat animates from the view's current scale.
        ObjectAnimator.ofPropertyValuesHolder(
            btnContinue,
            PropertyValuesHolder.ofFloat("scaleX", 1.20f),
            PropertyValuesHolder.ofFloat("scaleY", 1.20f)
        ).apply {
            duration = 600
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            start()
        }


        // The same screen logs a different event on first run than on later runs.
        if (diComponent.configKeys.isFirstTime()) {
            AdState.logEvent("SPLASH_PREMIUM_SCREEN_FIRST")
        } else {
            AdState.logEvent("SPLASH_PREMIUM_SCREEN_SECOND")

        }

    }

}

/*
 * Holds the splash screen for two seconds, then picks the next step. If interstitial ads are
 * enabled, it shows one, with a listener chosen by the first-time flag: entrance for returning
 * users, language for first runs. If ads are off, it navigates directly, to the language fragment
 * on first run and to the main screen otherwise.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.splash

import android.util.Log
import app.databinding.EmptyBinding
import app.splash.LoadingEntranceListener
import app.splash.LoadingLanguageListener
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.base.FragmentGeneral

class FragmentSplashLoading : BaseFragment<EmptyBinding>(R.layout.fragment_splash_loading) {
    companion object { const val INITIAL_INDEX = 0 }
    /**
     * Back presses are ignored while loading.
     */
    override fun onBackPressed() {}

    override fun updateViews() {
    }

    override fun onViewCreatedOneTime() {

        // All routing waits 2000 ms after the view is first created.
        FragmentGeneral.runDelayed(2000L) {
            when {
                diComponent.interstitialAds.isAdsEnabled() -> {
                    Log.d("Checking", "onViewCreatedOneTime: ")
                    when {
                        // The condition is negated: returning users get LoadingEntranceListener,
                        // and first-time users get LoadingLanguageListener.
                        !diComponent.configKeys.isFirstTime() ->
                            diComponent.interstitialAds.showInterstitial(
                                globalActivity, LoadingEntranceListener(this)
                            )
                        else -> diComponent.interstitialAds.showInterstitial(
                            globalActivity, LoadingLanguageListener(this)
                        )
                    }
                }
                else -> {
                    // The action id moves from this loading fragment to the language picker;
                    // returning users go straight to the main screen through
                    // globalEntranceActivity.
                    if (diComponent.configKeys.isFirstTime()) navigateTo(R.id.fragmentSplashLoading, R.id.action_fragmentSplashLoading_to_fragmentSplashLanguage)
                    else globalEntranceActivity.value.navigateToMain()
                }
            }
        }
    }

}

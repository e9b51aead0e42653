/*
 * Drives the first splash screen. Premium users wait about three seconds and go straight on.
 * Everyone else triggers a remote-config fetch: success loads a banner, an interstitial and, on
 * first run only, a native ad, each reporting back through a listener object built with this
 * fragment. Failure hides the content and calls navigate(). splashRunnable is posted on every
 * resume and removed on pause and on fetch failure. navigate() either shows the interstitial after
 * timed delays or skips ahead, and navigateToLanguage() picks the next screen from stored
 * preferences.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.splash

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import ads.AdState
import app.databinding.SplashBindingBase
import app.splash.DelayedAdCheck
import app.splash.StartAdClosedListener
import app.splash.StartAdListener
import app.splash.StartInterstitialListener
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.enums.CollapsiblePositionType
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment

class FragmentSplashStart :
    BaseFragment<SplashBindingBase>(R.layout.fragment_splash_start) {

    @JvmField var interstitialReady = false
    @JvmField var adRequested = false
    @JvmField var counter = 0

    /**
     * A single main-looper handler is kept so removeCallbacks cancels exactly the splashRunnable
     * that onResume posted, on the UI thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val splashRunnable = DelayedAdCheck(this@FragmentSplashStart, 2)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun handleBackPress() {

    }

    override fun updateViews() {
    }

    override fun initViews() {
        AdState.logEvent("SPLASH_SCREEN_FIRST")

        // Premium users skip all ad loading. navigateToLanguage adds its own 300 ms, so they leave
        // after about 3.3 s.
        if (diComponent.configKeys.isPremium()) {
            Handler(Looper.getMainLooper()).postDelayed({
                navigateToLanguage()
            }, 3000)
        } else {
            diComponent.remoteConfig.checkRemoteConfig { success ->
                Log.d("REMOTE_CONFIG", "fetchSuccessfully")
                if (success) {
                    // Reset to 0 on each successful fetch, before any ad is requested.
                    counter = DEFAULT_VALUE
                    if (isAdded) {
                        // The banner loads only while attached with a non-null activity. Its
                        // remote flag defaults to 0 when the key is missing, while the
                        // interstitial and native flags default to 1.
                        activity?.let { activity ->
                            diComponent.bannerAds.loadBanner(
                                "SplashBanner",
                                activity,
                                binding.adsBannerPlaceHolder,
                                getString(R.string.admob_banner_splash_ids),
                                diComponent.configKeys.preferences.getInt(
                                    diComponent.configKeys.bannerKey,
                                    0
                                ),
                                diComponent.configKeys.isPremium(),
                                diComponent.networkChecker.isConnected,
                                CollapsiblePositionType.NONE,
                                StartAdClosedListener(this@FragmentSplashStart)
                            )
                        }
                    }
                    diComponent.interstitialAds.loadInterstitial(
                        key = "SplashInter",
                        activity = activity,
                        adUnitId = getString(R.string.admob_interstitial_splash_ids),
                        remoteFlag = diComponent.configKeys.preferences.getInt(
                            diComponent.configKeys.interstitialKey,
                            1
                        ),
                        isPurchased = diComponent.configKeys.isPremium(),
                        isConnected = diComponent.networkChecker.isConnected,
                        listener = StartAdListener(this@FragmentSplashStart)
                    )
                    // Only first runs request a native ad. Later runs set adRequested directly
                    // instead.
                    if (diComponent.configKeys.isFirstTime()) {
                        diComponent.nativeAds.loadNative(
                            activity,
                            getString(R.string.admob_native_splash_ids),
                            diComponent.configKeys.preferences.getInt(
                                diComponent.configKeys.nativeKey,
                                1
                            ),
                            diComponent.configKeys.isPremium(),
                            diComponent.networkChecker.isConnected,
                            StartInterstitialListener(this)
                        )
                    } else {
                        adRequested = true
                    }
                } else {
                    // Cancelling the pending check keeps it from running alongside this
                    // navigation. The content is hidden before navigate() decides what comes next.
                    handler.removeCallbacks(splashRunnable)
                    if (isAdded) {
                        binding.contentLayout.visibility = View.GONE
                        navigate()
                    }
                }
            }
        }
        // Chooses container visibility from premium status right away in initViews, separately
        // from whatever the config callback does.
        if (isAdded) {
            if (diComponent.configKeys.isPremium()) {
                binding.adContainer.visibility = View.GONE
            } else {
                binding.adContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Pausing cancels the pending check, and onResume posts it again, so the check restarts each
     * time the screen returns.
     */
    override fun onPause() {
        diComponent.bannerAds.pause()
        super.onPause()
        handler.removeCallbacks(splashRunnable)
    }

    override fun onResume() {
        diComponent.bannerAds.resume()
        super.onResume()
        handler.post(splashRunnable)
    }

    /**
     * The banner is destroyed only after the base class has torn down the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        diComponent.bannerAds.destroy()
    }

    /**
     * With ads disabled, it goes straight on. Otherwise both delays count from this call: the
     * content shows at 1 s, and the interstitial is requested at 4 s with a fresh StartAdListener,
     * three seconds after the content appeared. The content is then hidden once the fragment is
     * added.
     */
    fun navigate() {
        if (!diComponent.interstitialAds.isAdsEnabled()) {
            navigateToLanguage()
        } else {

            runDelayed(1000) {
                if (isAdded) binding.contentLayout.visibility = View.VISIBLE
            }
            runDelayed(4000) {
                diComponent.interstitialAds.showInterstitial(
                    globalActivity,
                    StartAdListener(this@FragmentSplashStart)
                )
                runWhenAdded {
                    if (isAdded) binding.contentLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Waits 300 ms and does nothing if the fragment is no longer added. Example: a non-premium
     * user whose languageKey value is 1 goes to the premium screen. A premium user, or any other
     * value (a missing key reads as 0), takes the action to the language screen.
     */
    fun navigateToLanguage() = runDelayed(300) {
        if (!isAdded) return@runDelayed

        with(diComponent.configKeys) {
            when {
                !isPremium() &&
                        (preferences.getInt(
                            languageKey,
                            DEFAULT_VALUE
                        ) == 1
                                ) -> {
                    navigateTo(
                        R.id.fragmentSplashStart,
                        R.id.fragmentSplashPremium
                    )
                }

                else -> {
                    navigateTo(
                        R.id.fragmentSplashStart,
                        R.id.action_fragmentSplashStart_to_fragmentSplashLanguage
                    )
                }
            }
        }
    }

}

/*
 * Drives the splash screen. For non-premium users it fetches remote config. A successful fetch
 * loads the banner, app-open and interstitial ads and posts adCheck. A failed fetch cancels
 * retries and navigates straight on. Premium users skip all of this and move on after 3 s.
 * navigate either shows the interstitial after a staged delay or calls openNextScreen directly.
 * All retries go through one main-looper handler: onResume posts navigationTask and onPause
 * removes it, with retryCount carried across those calls.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.splash

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import app.databinding.FragmentSplashBinding
import app.splash.SplashAdFlagListener
import app.splash.SplashAdListener
import app.splash.SplashAdNavListener
import app.splash.DelayedAdCheck
import ads.AdState
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.enums.CollapsiblePositionType
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.base.FragmentGeneral

class FragmentSplash : BaseFragment<FragmentSplashBinding>(R.layout.fragment_splash) {
    /**
     * Increased by navigationTask and reset to 0 on each successful fetch. Once it passes 3, the
     * task stops re-posting itself.
     */
    private var retryCount = 0
    /**
     * Read by navigationTask, which only retries while this is false. Nothing in this class sets
     * it.
     */
    @JvmField var isSplashShown = false
    @JvmField var counter = 0

    override fun updateViews() {
    }

    override fun onViewCreatedOneTime() {
        AdState.logScreen("SPLASH_SCREEN_SECOND")

        Log.d("AdsInformation", "onViewCreatedOneTime:${diComponent.configKeys.isPremium()} ")
        // Premium users get no remote fetch and no ads. They reach openNextScreen after a fixed
        // 3000 ms delay.
        if (!diComponent.configKeys.isPremium()) {
            fetchRemoteConfiguration()
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                openNextScreen()
            }, 3000)
        }

        // The isAdded check keeps binding from being touched once the fragment has been detached.
        if (isAdded) {
            if (diComponent.configKeys.isPremium()) {
                binding.adContainerView.visibility = View.GONE
            } else {
                binding.adContainerView.visibility = View.VISIBLE

            }
        }


    }

    override fun handleBackPress() {


    }
    private fun fetchRemoteConfiguration() {
        diComponent.remoteConfig.checkRemoteConfig { fetchSuccessfully ->
            Log.d("REMOTE_CONFIG", "fetchSuccessfully "  +  fetchSuccessfully)
            if (fetchSuccessfully) {
                retryCount = 0
                loadAdsAfterRemote()
                handler.post(adCheck)
            }else {
                if (isAdded) {
                    // Removing pending retries first stops navigationTask from fetching again
                    // after navigation has begun.
                    handler.removeCallbacks(navigationTask)
                    navigate()
                    if (isAdded) {
                        binding.secondLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    @JvmField val handler = android.os.Handler(Looper.getMainLooper())
    /**
     * Posted once after each successful fetch, on the same handler as navigationTask.
     */
    private val adCheck = DelayedAdCheck(this, 1)
    /**
     * Runs 7.5 minutes (450,000 ms) after every resume, then re-posts itself every 7.5 minutes while
     * isSplashShown is false and the user is not premium. Each run counts one retry, so at most 3
     * runs re-fetch remote config.
     */
    private val navigationTask = object : Runnable {
        override fun run() {
            if (!isSplashShown && !diComponent.configKeys.isPremium()) {
                // Example with no successful fetch: runs one to three raise retryCount to 1, 2 and
                // 3, and each fetches and re-posts. The fourth run makes it 4 and does neither. A
                // later resume posts the task once more, which only raises the count to 5.
                retryCount++
                if (retryCount <= 3) {
                    fetchRemoteConfiguration()
                    handler.postDelayed(this, (7.5 * 60 * 1000).toLong())
                }
            }
        }
    }

    private fun loadAdsAfterRemote() {
        // Only the banner needs the view binding, so only it is guarded. The app-open and
        // interstitial loads run even when the fragment is detached.
        if(isAdded) {

            diComponent.bannerAds.loadBanner(
                key = "SplashBanner",
                activity = globalActivity,
                container = binding.adsBannerPlaceHolder,
                adUnit = getString(R.string.admob_banner_splash_ids),
                adAbleScreens = diComponent.configKeys.run { preferences.getInt(bannerKey, 0) },
                isPurchased = diComponent.configKeys.isPremium(),
                isConnected = diComponent.networkChecker.isConnected(),
                position = CollapsiblePositionType.NONE,
                listener = SplashAdListener(this)
            )

        }
        diComponent.appOpenAdManager.fetchAd()
        diComponent.interstitialAds.loadInterstitial(
            key = "SplashInter",
            activity = activity,
            adUnitId = getString(R.string.admob_interstitial_splash_ids),
            remoteFlag = diComponent.configKeys.run { preferences.getInt(interstitialKey, 1) },
            isPurchased = diComponent.configKeys.isPremium(),
            isConnected = diComponent.networkChecker.isConnected(),
            listener = SplashAdFlagListener(this)
        )

    }

        /**
         * Public entry point to the private navigate.
         */
        fun navigateWithDelays() = navigate()
        private fun navigate() {

        // Both delays start from this call. The second layout appears at about 1 s, and the
        // interstitial is requested at about 4 s. After that, the layout is hidden once the
        // fragment is visible again.
        if (diComponent.interstitialAds.isAdsEnabled()) {
            FragmentGeneral.runDelayed(1000L) {
                if (isAdded) {
                    binding.secondLayout.visibility = View.VISIBLE
                }

            }

            FragmentGeneral.runDelayed(4000L) {
                diComponent.interstitialAds.showInterstitial(globalActivity, SplashAdNavListener(this))
                FragmentGeneral.runWhenVisible(this) {
                    if (isAdded) {
                        binding.secondLayout.visibility = View.GONE

                    }
                }
            }

        }else{
            openNextScreen()
        }


    }

    override fun onResume() {
        // The banner is resumed and paused alongside the fragment, and destroyed with its view.
        diComponent.bannerAds.resume()
        super.onResume()
        // The first fetch already started in onViewCreatedOneTime.
        handler.postDelayed(navigationTask, (7.5 * 60 * 1000).toLong())
    }

    override fun onPause() {
        diComponent.bannerAds.pause()
        super.onPause()
        // Pausing cancels pending retries. The next resume posts the task again.
        handler.removeCallbacks(navigationTask)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        diComponent.bannerAds.destroy()
    }



    fun openNextScreen() {
        // The premium offer screen opens only for non-premium users whose premiumKey flag equals
        // 1. A missing flag reads as 0, which leads to the main screen.
        if( !diComponent.configKeys.isPremium() && diComponent.configKeys.run { preferences.getInt(premiumKey, 0) } == 1 ){
            navigateTo(
                sourceId = R.id.fragmentSplash,
                destinationId = R.id.fragmentSplashPremium
            )
        }else {
            globalEntranceActivity.value.navigateToMain()
        }
    }
}

/*
 * Reacts to load events for an ad that is shown right away. It keeps the shared AdState flags, the
 * ad held by admobLoader and the caller's callback in step, and it makes the container visible or
 * hidden depending on the result.
 */
package com.garvemex.simple.calculator.scientific.helpers.adsconfig

import ads.AdState
import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import app.ads.AdEventListener
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.enums.NativeType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(
    private val admobLoader: AdsConfig,
    private val adCallback: AdEventListener,
    private val adContainer: FrameLayout,
    private val activity: Activity,
    private val nativeType: NativeType
) : AdListener() {

    /**
     * On failure the shared loading flag and the held ad are cleared, and the caller learns the
     * message before the container is hidden, so no empty slot stays on screen.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.e(admobLoader.tag, "admob native onAdFailedToLoad: " + loadAdError.message)
        AdState.isNativeLoading = false
        Log.d("LoadingNative", "isNativeLoading2: ${false}")
        admobLoader.nativeAd = null
        adCallback.onAdFailedToLoad(loadAdError.message)
        adContainer.visibility = View.GONE
        super.onAdFailedToLoad(loadAdError)
    }

    /**
     * Once the ad has been shown, it is dropped both from admobLoader and from the shared AdState.
     */
    override fun onAdImpression() {
        super.onAdImpression()
        Log.d(admobLoader.tag, "admob native onAdImpression")
        admobLoader.nativeAd = null
        AdState.nativeAd = null
        adCallback.onAdImpression()
    }

    /**
     * The caller is told first, and then admobLoader renders the ad it received into adContainer
     * in the layout chosen by nativeType.
     */
    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d(admobLoader.tag, "admob native onAdLoaded")
        AdState.isNativeLoading = false
        Log.d("LoadingNative", "isNativeLoading3: ${false}")

        adCallback.onAdLoaded()
        admobLoader.populateNativeAd(activity, adContainer, nativeType)
    }

}

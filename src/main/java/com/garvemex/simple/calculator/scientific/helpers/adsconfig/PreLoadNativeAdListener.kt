/*
 * Tracks a preloaded native ad. Its result goes both to the caller's callback and to the shared
 * NativeAdPreLoadEvents.adLoaded value, which observers watch to know whether a ready ad exists.
 */
package com.garvemex.simple.calculator.scientific.helpers.adsconfig

import ads.AdState
import android.util.Log
import app.ads.AdEventListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import events.NativeAdPreLoadEvents

class PreLoadNativeAdListener(
    private val nativeAds: AdsConfig,
    private val adCallback: AdEventListener
) : AdListener() {

    /**
     * A failure clears both the shared ad and the loading flag and sets adLoaded to false, so that
     * observers stop waiting.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.e(nativeAds.tag, "admob native onAdFailedToLoad: " + loadAdError.message)
        adCallback.onAdFailedToLoad(loadAdError.message)
        AdState.nativeAd = null
        AdState.isNativeLoading = false
        NativeAdPreLoadEvents.adLoaded.value = false
        super.onAdFailedToLoad(loadAdError)
    }

    /**
     * Only the shared AdState reference is cleared here; the ad kept in nativeAds is left as it
     * is.
     */
    override fun onAdImpression() {
        super.onAdImpression()
        Log.d(nativeAds.tag, "admob native onAdImpression")
        AdState.nativeAd = null
        adCallback.onAdImpression()
    }

    /**
     * adLoaded is set to true before the caller is notified, so the preloaded ad can be shown when
     * the callback runs.
     */
    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d(nativeAds.tag, "admob native onAdLoaded")
        AdState.isNativeLoading = false
        NativeAdPreLoadEvents.adLoaded.value = true
        adCallback.onAdLoaded()
    }
}

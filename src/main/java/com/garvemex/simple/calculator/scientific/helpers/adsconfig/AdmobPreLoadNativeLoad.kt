/*
 * Preloads a native ad without showing it. AdLoadedListener passes the ad to nativeAds, and
 * PreLoadNativeAdListener publishes success or failure through NativeAdPreLoadEvents so that a
 * screen can show the ad later.
 */
package com.garvemex.simple.calculator.scientific.helpers.adsconfig

import android.app.Activity
import app.ads.AdEventListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.ads.AdLoadedListener

/**
 * Same request as loadAdmobNative, but with no container. AdLoadedListener receives the ad for
 * nativeAds to show later.
 */
fun loadAdmobPreLoadNative(
    activity: Activity,
    adUnitId: String,
    nativeAds: AdsConfig,
    adCallback: AdEventListener
) {

    // This chain matches loadAdmobNative except for the two listeners, which take no view or
    // activity because nothing is rendered here.
    val adLoader = AdLoader.Builder(activity, adUnitId)
        .forNativeAd(AdLoadedListener(nativeAds))
        .withAdListener(PreLoadNativeAdListener(nativeAds, adCallback))
        .withNativeAdOptions(
            NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build()
        )
        .build()

    adLoader.loadAd(
        AdRequest.Builder()
            .build()
    )
}

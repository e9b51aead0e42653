/*
 * Sets up a one-shot AdMob loader. The ad it fetches is kept through admobLoader, and the same
 * admobLoader is handed to NativeAdListener, which later renders the ad into the container using
 * nativeType. A new AdLoader is built on every call, so every call makes a separate request.
 */
package com.garvemex.simple.calculator.scientific.helpers.adsconfig

import android.app.Activity
import android.widget.FrameLayout
import app.ads.AdEventListener
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.enums.NativeType
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.ads.NativeAdHolder

/**
 * Requests one native ad for adUnitId. NativeAdHolder receives the ad, and
 * NativeAdListener reports results and renders into adContainer.
 */
fun loadAdmobNative(
    activity: Activity,
    adUnitId: String,
    admobLoader: AdsConfig,
    adCallback: AdEventListener,
    adContainer: FrameLayout,
    nativeType: NativeType
) {

    // The AdChoices icon is placed in the top-right corner of the native ad. This builder chain is
    // otherwise identical to the preload variant.
    val adLoader = AdLoader.Builder(activity, adUnitId)
        .forNativeAd(NativeAdHolder(admobLoader))
        .withAdListener(NativeAdListener(admobLoader, adCallback, adContainer, activity,nativeType))
        .withNativeAdOptions(
            NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build()
        )
        .build()

    // The request carries no extra targeting. Loading is asynchronous, so this returns before any
    // listener callback runs.
    adLoader.loadAd(
        AdRequest.Builder()
            .build()
    )
}

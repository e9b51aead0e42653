/*
 * Keeps the banner entry point the screens call but always ends with the container hidden. A
 * skipped request calls onAdSkipped; every other request logs the key, position and ad unit and
 * reports "No fill." to the listener.
 */
package com.garvemex.simple.calculator.scientific.helpers.adsconfig

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.ads.AdEventListener
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.enums.CollapsiblePositionType

/**
 * The banner manager. The ads SDK stand-in serves no banner view, so no banner is ever held: a
 * request is skipped (premium, offline, remote flag 0) or reported as not filled, and the
 * placeholder is hidden either way.
 */
class BannerAdsConfig {
    private val tag = "BannerAds"

    fun loadBanner(
        key: String,
        activity: Activity?,
        container: ViewGroup,
        adUnit: String,
        adAbleScreens: Int,
        isPurchased: Boolean,
        isConnected: Boolean,
        position: CollapsiblePositionType,
        listener: AdEventListener
    ) {
        // The container is hidden first, so it is gone whichever branch returns.
        container.visibility = View.GONE
        if (isPurchased || !isConnected || adAbleScreens == 0 || activity == null) {
            listener.onAdSkipped()
            return
        }
        Log.d(tag, "$key ($position) not filled: $adUnit")
        listener.onAdFailedToLoad("No fill.")
    }

    /** No banner view is held, so there is nothing to pause, resume or destroy. */
    fun pause() {}

    /**
     * Like pause, this and destroy are no-ops that lifecycle code can call at any time.
     */
    fun resume() {}

    fun destroy() {}
}

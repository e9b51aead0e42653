/*
 * Manages native ads along two paths behind one gate: loadNativeAd renders directly into a
 * placeholder, while loadNative only preloads and leaves rendering to the listener. Both stop
 * early for a premium user, no connection, a remote flag of 0 or a missing activity, and both set
 * AdState.isNativeLoading before calling the shared loaders. populateNativeAd draws whatever
 * nativeAd holds.
 */
package com.garvemex.simple.calculator.scientific.helpers.adsconfig

import ads.AdState
import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.ads.AdEventListener
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.enums.NativeType
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The native ad manager. loadNativeAd loads an ad and renders it into a placeholder; loadNative
 * preloads one into AdState.nativeAd and posts true to isNativeLoaded for a later screen to render.
 */
class AdsConfig {
    @JvmField val tag = "NativeAds"
    /**
     * Null until an ad is held; while it is null, populateNativeAd returns without changing
     * anything.
     */
    @JvmField var nativeAd: NativeAd? = null
    /**
     * Created with no initial value, so observers receive nothing until a value is posted.
     */
    @JvmField val isNativeLoaded = MutableLiveData<Boolean>()

    /** The placeholder is hidden when the ad is skipped (premium, offline, remote flag 0) or fails. */
    fun loadNativeAd(
        screenTag: String,
        activity: Activity?,
        adPlaceholder: FrameLayout,
        adUnitId: String,
        remoteFlag: Int,
        isPurchased: Boolean,
        isConnected: Boolean,
        nativeType: NativeType,
        onAdLoaded: () -> Unit
    ) {
        // Skipping hides the placeholder and never calls onAdLoaded, so callers must not wait on
        // that callback in this case.
        if (isPurchased || !isConnected || remoteFlag == 0 || activity == null) {
            adPlaceholder.visibility = View.GONE
            return
        }
        AdState.isNativeLoading = true
        loadAdmobNative(activity, adUnitId, this, object : AdEventListener {
            override fun onAdLoaded() = onAdLoaded()
        }, adPlaceholder, nativeType)
    }

    fun loadNative(
        activity: Activity?,
        adUnitId: String,
        remoteFlag: Int,
        isPurchased: Boolean,
        isConnected: Boolean,
        listener: AdEventListener
    ) {
        if (isPurchased || !isConnected || remoteFlag == 0 || activity == null) {
            // Unlike loadNativeAd, this path leaves the views alone and reports the skip through
            // onAdSkipped.
            listener.onAdSkipped()
            return
        }
        AdState.isNativeLoading = true
        loadAdmobPreLoadNative(activity, adUnitId, this, listener)
    }

    /** Renders the held ad into adContainer with the layout of nativeType. */
    fun populateNativeAd(activity: Activity, adContainer: FrameLayout, nativeType: NativeType) {
        val ad = nativeAd ?: return
        // Screen height matters only for LARGE_ADJUSTED: a height above 1280 pixels, e.g. 2400,
        // gets the custom_up layout, and 1280 or below gets the small one.
        val metrics = DisplayMetrics().also { activity.windowManager.defaultDisplay.getMetrics(it) }
        val layout = when (nativeType) {
            NativeType.BANNER -> R.layout.admob_native_banner
            NativeType.SMALL -> R.layout.admob_native_small
            NativeType.LARGE -> R.layout.admob_native_large
            NativeType.LARGE_ADJUSTED ->
                if (metrics.heightPixels > 1280) R.layout.admob_native_custom_up else R.layout.admob_native_small
            NativeType.FIX -> R.layout.admob_native_fix
            NativeType.CUSTOM_UP -> R.layout.admob_native_custom_up
            NativeType.CUSTOM_DOWN -> R.layout.admob_native_custom_down
            NativeType.CUSTOM_SMALL -> R.layout.admob_native_custom_small
            NativeType.CUSTOM_MENU -> R.layout.admob_native_menu_custom_up
        }
        // Inflating with no parent drops the root's XML layout parameters, so the defaults of
        // adContainer.addView apply.
        val adView = LayoutInflater.from(activity).inflate(layout, null) as NativeAdView
        // Asset views are registered on the NativeAdView before setNativeAd; a layout without one
        // of these ids leaves that slot null, and the nullable casts skip it.
        adView.mediaView = adView.findViewById(R.id.media_view)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        (adView.headlineView as TextView?)?.text = ad.headline
        (adView.bodyView as TextView?)?.text = ad.body
        (adView.callToActionView as Button?)?.text = ad.callToAction
        (adView.iconView as ImageView?)?.setImageDrawable(ad.icon?.drawable)
        adView.setNativeAd(ad)
        // The old content is removed first, so repeated calls show one ad instead of stacking
        // views.
        adContainer.removeAllViews()
        adContainer.addView(adView)
        adContainer.visibility = View.VISIBLE
    }
}

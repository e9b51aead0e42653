/*
 * Loads and shows one interstitial held in AdState.interstitialAd. loadInterstitial checks its
 * gates, then either reports the held ad or sets AdState.loading and starts InterstitialAd.load
 * with an InterstitialLoadCallback given this gate and the listener. showInterstitial takes the ad
 * out of AdState before showing it, and isShowing stays true from the show request until dismissal
 * or a show failure.
 */
package app.ads

import ads.AdState
import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The interstitial manager: one ad is held in AdState.interstitialAd between load and show. Every
 * call answers its listener, so a screen waiting on an ad always moves on.
 */
class AdGate {
    @JvmField val tag = "InterstitialAds"
    /**
     * Kept per AdGate instance, not in AdState, so another instance reports isBlocked() false
     * during this one's show.
     */
    private var isShowing = false

    /** Skipped for premium users, offline, when the remote flag is 0, or while another load runs. */
    fun loadInterstitial(
        key: String,
        activity: Activity?,
        adUnitId: String,
        remoteFlag: Int,
        isPurchased: Boolean,
        isConnected: Boolean,
        listener: AdLoadListener
    ) {
        // The skip gates come first, so a premium or offline user hears onAdSkipped even when an
        // ad is already held, and a call made while a load runs is answered with onAdSkipped
        // rather than queued.
        if (isPurchased || !isConnected || remoteFlag == 0 || activity == null || AdState.loading) {
            Log.d(tag, "$key skipped")
            listener.onAdSkipped()
            return
        }
        if (AdState.interstitialAd != null) {
            listener.onAdLoaded()
            return
        }
        AdState.loading = true
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), InterstitialLoadCallback(this, listener))
    }

    /** True while a loaded interstitial waits to be shown. */
    fun isAdsEnabled(): Boolean = AdState.interstitialAd != null

    /** True while an interstitial is on screen, so no app-open ad is put over it. */
    fun isBlocked(): Boolean = isShowing

    /** Shows the held interstitial once; without one the listener hears onAdFailedToShow at once. */
    fun showInterstitial(activity: Activity?, listener: AdShowListener) {
        val ad = AdState.interstitialAd
        if (ad == null || activity == null) {
            listener.onAdFailedToShow()
            return
        }
        // Cleared before show so a second call gets onAdFailedToShow; the ad is not put back on a
        // show failure, so a new load is needed.
        AdState.interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = listener.onAdShown()

            override fun onAdImpression() = listener.onAdImpression()

            override fun onAdDismissedFullScreenContent() {
                isShowing = false
                listener.onAdDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                isShowing = false
                listener.onAdFailedToShow()
            }
        }
        isShowing = true
        ad.show(activity)
    }
}

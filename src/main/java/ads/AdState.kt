/*
 * Holds app-wide ad objects and flags in a Kotlin object whose properties become static Java
 * fields through @JvmField, so Java and Kotlin code read and write the same values directly.
 * AdGate sets loading before a load and takes interstitialAd out before a show.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Ad objects shared across screens (one app-open, one interstitial, one preloaded native ad) and
 * their loading flags, plus the analytics calls, which only log here.
 */
object AdState {
    @JvmField var appOpenAd: AppOpenAd? = null
    @JvmField var isLoadingAd = false
    @JvmField var isShowingOpenApp = false
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var loading = false
    @JvmField var nativeAd: NativeAd? = null
    @JvmField var nativeAdLoader: AdLoader? = null
    @JvmField var nativeAdListener: AdListener? = null
    @JvmField var isNativeLoading = false
    @JvmField var isNativeAdLoaded = false

    private const val TAG = "Analytics"

    @JvmStatic fun logEvent(event: String) = Log.d(TAG, event)
    @JvmStatic fun logScreen(screenName: String) = Log.d(TAG, screenName)
    /**
     * The tag argument becomes the message text; every entry is logged under the Analytics tag.
     */
    @JvmStatic fun logError(tag: String, e: Throwable) = Log.e(TAG, tag, e)
}

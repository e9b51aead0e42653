/*
 * Overrides only the failure event and logs it under BannerAds, prefixed with the fragment's
 * simple class name, e.g. "CurrencyConvertorFragment: No fill.".
 */
package callbacks

import android.util.Log
import androidx.fragment.app.Fragment
import app.ads.AdEventListener

/**
 * Banner events of the converter screens. The banner manager hides the placeholder itself when no
 * banner comes, so a failure is only logged.
 */
class BannerListener(private val fragment: Fragment) : AdEventListener {
    override fun onAdFailedToLoad(adError: String) {
        Log.d("BannerAds", "${fragment.javaClass.simpleName}: $adError")
    }
}

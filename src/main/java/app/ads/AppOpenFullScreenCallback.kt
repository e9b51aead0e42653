/*
 * Handles an app-open ad's full-screen events for AppOpenManager. Dismissal clears the shared ad
 * in AdState so fetchAd can load another. Display finishes the manager's current activity, cast to
 * OpenAppActivity.
 */
package app.ads

import ads.AdState
import com.garvemex.simple.calculator.scientific.ui.activities.OpenAppActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenFullScreenCallback(private val manager: AppOpenManager) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        AdState.appOpenAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
    }

    override fun onAdShowedFullScreenContent() {
        (manager.currentActivity as OpenAppActivity).finish()
    }

}

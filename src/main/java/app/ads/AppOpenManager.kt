/*
 * Loads and shows app-open ads, keeping the ad, its loading flag and the open-app flag in the
 * shared AdState. fetchAd starts a load when no ad is held or loading. Its callback stores the ad,
 * shows it through showAdIfAvailable and attaches AppOpenFullScreenCallback, which clears the ad
 * on dismissal. onStart opens OpenAppActivity from MainActivity when the process comes to the
 * foreground. Showing, loading and onStart all first require a non-premium user and a nonzero
 * show-ads preference.
 */
package app.ads

import ads.AdState
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.koin.DIComponent
import com.garvemex.simple.calculator.scientific.ui.activities.EntranceActivity
import com.garvemex.simple.calculator.scientific.ui.activities.MainActivity
import com.garvemex.simple.calculator.scientific.ui.activities.OpenAppActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * Registers itself in init for both per-activity callbacks and process lifecycle, so
 * currentActivity follows whichever activity last paused, started or resumed.
 */
class AppOpenManager(val application: Application) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    /**
     * Host for showAdIfAvailable and launcher for onStart; null before any activity event and
     * after that activity is destroyed.
     */
    var currentActivity: Activity? = null
    /**
     * Epoch milliseconds of the last successful load. It starts at 0, so the freshness check in
     * fetchAd fails before the first load.
     */
    var loadTime: Long = 0

    private val diComponent =
        DIComponent()

    private val logTag = "AdsInformation"

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun showAdIfAvailable() {
        try {
            if (!diComponent.configKeys.isPremium) {
                val prefs = diComponent.configKeys
                // A missing key reads as 0, which turns ads off.
                if (prefs.preferences.getInt(prefs.showAdsKey, 0) != 0) {
                    val activity = currentActivity
                    // A null activity passes both checks, so the !! below throws, the catch
                    // swallows it, and nothing is shown.
                    if (activity !is EntranceActivity && activity !is AdActivity)
                        AdState.appOpenAd?.show(activity!!)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Paused, started and resumed record the activity. A stop or destroy can arrive after the next
     * activity resumed, so neither replaces that one.
     */
    override fun onActivityPaused(activity: Activity) {
        this.currentActivity = activity
    }

    fun fetchAd() {
        // A loaded ad is only reused within four hours of loading
        if (AdState.appOpenAd != null && Date().time - this.loadTime < 14400000L) {
            // A held ad is shown here, and the load below needs appOpenAd to be null, so no
            // request starts. An ad loaded 5 h ago (18,000,000 ms, over 14,400,000) is neither
            // shown nor reloaded here.
            showAdIfAvailable()
        }
        Log.d(logTag, "open is fetchAd")
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d(logTag, "open Ad is FailedToLoad")
                AdState.isLoadingAd = false
                AdState.appOpenAd = null
                (this@AppOpenManager.currentActivity as? OpenAppActivity)?.finish()
            }

            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                super.onAdLoaded(appOpenAd)
                AdState.isLoadingAd = false
                AdState.appOpenAd = appOpenAd
                Log.d(logTag, "open is loaded")
                showAdIfAvailable()
                AdState.appOpenAd?.fullScreenContentCallback =
                    AppOpenFullScreenCallback(this@AppOpenManager)
                loadTime = Date().time
            }
        }
        if (!diComponent.configKeys.isPremium) {
            val prefs = diComponent.configKeys
            // Loads only when no ad is held and none is in flight, so repeated fetchAd calls start
            // at most one request.
            if (prefs.preferences.getInt(prefs.showAdsKey, 0) != 0 && (AdState.appOpenAd == null && !AdState.isLoadingAd)) {
                // Set before the call so that a fetchAd during the load is turned away; both load
                // callbacks reset it.
                AdState.isLoadingAd = true
                try {
                    AppOpenAd.load(
                        application,
                        application.getString(R.string.admob_open_app_ids),
                        AdRequest.Builder().build(),
                        loadCallback
                    )
                } catch (ignored: Exception) {
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the destroyed activity's own reference is cleared.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    /**
     * ProcessLifecycleOwner sends this when the app as a whole comes to the foreground, not for
     * each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.d(logTag, "onStart: Opened onstart ")
        try {
            Log.d(logTag, "onStart: Opened try ")
            if (!diComponent.configKeys.isPremium) {
                val prefs = diComponent.configKeys
                if (prefs.preferences.getInt(prefs.showAdsKey, 0) != 0) {
                    Log.d(logTag, "onStart sharedPrefsUtils ")
                    if (currentActivity is AdActivity) {
                        Log.d(logTag, "onStart: returned ")
                        return
                    }
                    if (diComponent.networkChecker.isConnected()) {
                        // The cast throws unless currentActivity is a MainActivity, and the catch
                        // swallows it, so OpenAppActivity is started only from MainActivity.
                        if (!diComponent.interstitialAds.isBlocked() && !AdState.isShowingOpenApp)
                            (currentActivity as MainActivity).startActivity(
                                Intent(
                                    currentActivity as MainActivity,
                                    OpenAppActivity::class.java
                                )
                            )
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

}

/*
 * Startup for the whole process. Koin is started first, and then the lazily built DIComponent is
 * used. Its billing manager connects and fetches products for a one-item list holding the package
 * name, and RestoredPurchaseCallback handles the results. Mobile Ads initialization runs on an IO
 * coroutine. The night mode is then chosen from stored flags, appReady is set, and OneSignal is
 * configured last.
 */
package com.garvemex.simple.calculator.scientific

import android.app.Application
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import billing.RestoredPurchaseCallback
import com.garvemex.simple.calculator.scientific.helpers.koin.DIComponent
import com.garvemex.simple.calculator.scientific.helpers.koin.modules
import com.google.android.gms.ads.MobileAds
import com.onesignal.OneSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MainApplication : Application() {

    companion object {
        /**
         * Starts as false and is set to true in onCreate only after the night mode has been
         * applied, so observers can wait for the theme before drawing.
         */
        val appReady = MutableLiveData(false)
    }

    /**
     * Nothing builds it until onCreate first reads value, which happens after startKoin has run.
     */
    val diComponent: Lazy<DIComponent> = lazy { DIComponent() }

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@MainApplication)
            modules(modules)
        }

        Log.d("BillingManager", "onOldPurchaseResult: isPurchased:  - purchaseDetail :1")
        val purchaseList = listOf(this@MainApplication.packageName)
        diComponent.value.billingManager
            .connectAndFetchProducts(purchaseList, RestoredPurchaseCallback(this))

        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@MainApplication)
        }


        val preferenceStore = diComponent.value.configKeys
        val followSystem =
            preferenceStore.preferences.getBoolean(preferenceStore.systemThemeKey, false)

        // The system-theme flag takes priority. Only when it is false or missing is dark_mode in
        // preferences_calculator read: true gives MODE_NIGHT_YES, and false or missing gives
        // MODE_NIGHT_NO.
        if (followSystem) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        } else {
            val sharedPref =
                applicationContext.getSharedPreferences("preferences_calculator", MODE_PRIVATE)

            val isEnabled = sharedPref.getBoolean("dark_mode", false)
            if (isEnabled) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
        appReady.value = true

        // OneSignal Initialization
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

        // OneSignal Initialization
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.one_signal_id))
    }
}

/*
 * Exposes app-wide services and view models from Koin through plain properties. Each dependency is
 * resolved the first time its property is read. The resolved object is then cached by this
 * DIComponent instance, so every later read of that property returns the same object.
 */
package com.garvemex.simple.calculator.scientific.helpers.koin

import app.ads.AdGate
import app.ads.AppOpenManager
import app.billing.SubscriptionBillingManager
import network.NetworkChecker
import preferences.AppPreferences
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.AdsConfig
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.BannerAdsConfig
import com.garvemex.simple.calculator.scientific.helpers.firebase.RemoteConfiguration
import com.garvemex.simple.calculator.scientific.roomdb.viewmodel.HistoryViewModel
import com.garvemex.simple.calculator.scientific.roomdb.viewmodel.MathViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DIComponent : KoinComponent {

    /**
     * SYNCHRONIZED makes the first resolution happen once, even when several threads read a
     * property at the same time.
     */
    private val mode = LazyThreadSafetyMode.SYNCHRONIZED

    /**
     * inject returns Koin's own Lazy, and taking its value inside this lazy block defers the
     * container lookup until the property is first read.
     */
    private val configKeysLazy = lazy(mode) { inject<AppPreferences>().value }
    private val networkCheckerLazy = lazy(mode) { inject<NetworkChecker>().value }
    private val billingManagerLazy = lazy(mode) { inject<SubscriptionBillingManager>().value }
    private val historyViewModelLazy = lazy(mode) { inject<HistoryViewModel>().value }
    private val bannerAdsLazy = lazy(mode) { inject<BannerAdsConfig>().value }
    private val remoteConfigLazy = lazy(mode) { inject<RemoteConfiguration>().value }
    private val mathViewModelLazy = lazy(mode) { inject<MathViewModel>().value }
    private val nativeAdsLazy = lazy(mode) { inject<AdsConfig>().value }
    private val interstitialAdsLazy = lazy(mode) { inject<AdGate>().value }
    private val appOpenAdManagerLazy = lazy(mode) { inject<AppOpenManager>().value }



    /**
     * The getters hold no state of their own and just forward to the cached lazy values above.
     */
    val configKeys: AppPreferences get() = configKeysLazy.value
    val networkChecker: NetworkChecker get() = networkCheckerLazy.value
    val billingManager: SubscriptionBillingManager get() = billingManagerLazy.value
    val historyViewModel: HistoryViewModel get() = historyViewModelLazy.value
    val bannerAds: BannerAdsConfig get() = bannerAdsLazy.value
    val mathViewModel: MathViewModel get() = mathViewModelLazy.value
    val nativeAds: AdsConfig get() = nativeAdsLazy.value
    val interstitialAds: AdGate get() = interstitialAdsLazy.value
    val remoteConfig: RemoteConfiguration get() = remoteConfigLazy.value
    val appOpenAdManager: AppOpenManager get() = appOpenAdManagerLazy.value

}

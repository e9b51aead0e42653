package com.garvemex.simple.calculator.scientific.helpers.koin

import app.ads.AdGate
import app.ads.AppOpenManager
import app.billing.SubscriptionBillingManager
import network.NetworkChecker
import preferences.AppPreferences
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.AdsConfig
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.AdsConfigB
import com.garvemex.simple.calculator.scientific.helpers.firebase.RemoteConfiguration
import com.garvemex.simple.calculator.scientific.roomdb.viewmodel.HistoryViewModel
import com.garvemex.simple.calculator.scientific.roomdb.viewmodel.MathViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Lets classes outside Koin obtain shared dependencies. Nothing is resolved when this is
 * constructed; each dependency is resolved on its getter's first call.
 */
class DIComponent : KoinComponent {

    /**
     * SYNCHRONIZED makes concurrent first calls resolve each dependency only once for each
     * DIComponent instance.
     */
    private val mode = LazyThreadSafetyMode.SYNCHRONIZED

    private val configKeysLazy = lazy(mode) { inject<AppPreferences>().value }
    private val networkCheckerLazy = lazy(mode) { inject<NetworkChecker>().value }
    private val analyticsHelperLazy = lazy(mode) { inject<SubscriptionBillingManager>().value }
    private val roomViewModelLazy = lazy(mode) { inject<HistoryViewModel>().value }
    private val roomViewModelBLazy = lazy(mode) { inject<AdsConfigB>().value }
    private val remoteConfigLazy = lazy(mode) { inject<RemoteConfiguration>().value }
    private val adsRepositoryLazy = lazy(mode) { inject<MathViewModel>().value }
    val adsConfigLazy = lazy(mode) { inject<AdsConfig>().value }
    private val preferenceStoreLazy = lazy(mode) { inject<AdGate>().value }
    private val billingLazy = lazy(mode) { inject<AppOpenManager>().value }



    /**
     * Later calls return the same cached reference from this instance rather than asking Koin
     * again.
     */
    val configKeys: AppPreferences get() = configKeysLazy.value
    val networkChecker: NetworkChecker get() = networkCheckerLazy.value
    val analyticsHelper: SubscriptionBillingManager get() = analyticsHelperLazy.value
    val roomViewModel: HistoryViewModel get() = roomViewModelLazy.value
    val roomViewModelB: AdsConfigB get() = roomViewModelBLazy.value
    val adsRepository: MathViewModel get() = adsRepositoryLazy.value
    val preferenceStore: AdGate get() = preferenceStoreLazy.value
    val remoteConfig: RemoteConfiguration get() = remoteConfigLazy.value
    val appOpenAdManager: AppOpenManager get() = billingLazy.value

}

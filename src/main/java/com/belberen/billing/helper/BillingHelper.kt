/*
 * Wraps a Play Billing client so that it connects, loads one-time and subscription product details
 * into one shared product list published through LiveData, and acknowledges and reports purchases.
 * connectAndFetchProducts stores the callback and ids. It then either continues at once when the
 * client is ready or starts a connection whose BillingSetupListener calls onConnectionEstablished.
 * That method launches three independent main-thread coroutines, for owned in-app purchases,
 * in-app details and subscription details, and posts a subscription-status report. Every step
 * records its progress in the shared BillingStateHolder, and purchase outcomes reach
 * purchaseCallback through handlePurchase or the acknowledgement lambda.
 */
package com.belberen.billing.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import callbacks.ProductsCallback
import callbacks.PurchaseListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.belberen.billing.enums.BillingState
import com.belberen.billing.enums.ProductType
import handlers.OldInAppPurchasesListener
import handlers.ProductsDisconnectRunnable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.ProductInfo
import models.SubscriptionDetails
import providers.ProductCatalog
import providers.SubscriptionCatalog
import billing.BillingStateHolder

abstract class BillingHelper(private val context: Context) {
    /**
     * Lazy so the client is built on first use, after purchasesUpdatedListener further down has
     * been initialised; property initialisers run in declaration order, so an eager build here
     * would read that field before it is set.
     */
    val billingClient by lazy {
        BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases().build()
    }
    /**
     * Replaced on every connectAndFetchProducts call and read later by the setup, status and
     * subscription-check paths, so only the most recent caller gets those reports.
     */
    @JvmField var productsCallback: ProductsCallback? = null
    val inAppDataProvider by lazy {
        ProductCatalog()
    }
    /**
     * Its productIds are read by the subscription query but not assigned anywhere in this class.
     */
    val subDataProvider by lazy {
        SubscriptionCatalog()
    }

    @JvmField var purchaseCallback: PurchaseListener? = null
    /**
     * Neither this flag nor subscriptionDetails is assigned in this class; both are only passed on
     * to onSubscriptionStatus.
     */
    var hasActiveSubscription: Boolean = false
    var subscriptionDetails: SubscriptionDetails? = null
    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }

    /**
     * Shared by the in-app and subscription coroutines; entries are only appended, and observers
     * receive toList() snapshots rather than this mutable list.
     */
    private val productList = mutableListOf<ProductInfo>()

    private val productListLiveData = MutableLiveData<List<ProductInfo>>()
    /**
     * Exposes the same LiveData object, not a copy.
     */
    val productsLiveData: MutableLiveData<List<ProductInfo>> = productListLiveData

    private val purchasesUpdatedListener = BillingPurchaseHandler(this)

    /**
     * Hands this helper to the companion lambda, which holds no instance of its own.
     */
    private val acknowledgeListener = AcknowledgePurchaseResponseListener {
        onAcknowledgeResponse(this, it)
    }

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * True only when the active network reports Wi-Fi, cellular or Ethernet transport; a missing
     * network or missing capabilities returns false, and so does any thrown exception.
     */
    fun isNetworkAvailable(): Boolean {
        return try {
            val network = connectivityManager.activeNetwork ?: return false
            val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false

            return when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } catch (e: Exception) {
            false
        }
    }

    fun connectAndFetchProducts(
        productIdsList: List<String>,
        productsCallback: ProductsCallback
    ) {
        this.productsCallback = productsCallback

        // An empty id list is reported and stops here, before the billing client is created or
        // touched.
        if (productIdsList.isEmpty()) {
            BillingStateHolder.setState(BillingState.EMPTY_PRODUCT_ID_LIST)
            productsCallback.onError(BillingState.EMPTY_PRODUCT_ID_LIST.message)
            return
        }

        // Stored before connecting because onConnectionEstablished builds the in-app query from
        // these ids.
        inAppDataProvider.productIds = productIdsList

        BillingStateHolder.setState(BillingState.CONNECTION_ESTABLISHING)

        // A ready client skips startConnection and goes straight to the queries, synchronously on
        // this call.
        if (billingClient.isReady) {
            BillingStateHolder.setState(BillingState.CONNECTION_ALREADY_ESTABLISHING)
            onConnectionEstablished()
            return
        }

        // The outcome arrives later in BillingSetupListener, which either continues to
        // onConnectionEstablished or reports an error.
        billingClient.startConnection(BillingSetupListener(productsCallback, this))
    }

    /**
     * The three coroutines do not wait for each other, so the order of entries in productList
     * depends on which query finishes first.
     */
    private fun onConnectionEstablished() {
        BillingStateHolder.setState(BillingState.CONNECTION_ESTABLISHED)
        CoroutineScope(Dispatchers.Main).launch {
            BillingStateHolder.setState(BillingState.CONSOLE_OLD_PRODUCTS_INAPP_FETCHING)
            val queryInAppProductsParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build()
            billingClient.queryPurchasesAsync(
                queryInAppProductsParams, OldInAppPurchasesListener(this@BillingHelper)
            )
        }
        CoroutineScope(Dispatchers.Main).launch {
            BillingStateHolder.setState(BillingState.CONSOLE_PRODUCTS_IN_APP_FETCHING)
            // queryProductDetails is the suspending KTX extension; it is awaited on IO, and the
            // code then resumes on Main.
            val result = withContext(Dispatchers.IO) {
                billingClient.queryProductDetails(
                    QueryProductDetailsParams.newBuilder().setProductList(
                        inAppDataProvider.productIds.map {
                            QueryProductDetailsParams.Product.newBuilder().setProductId(
                                it
                            ).setProductType(BillingClient.ProductType.INAPP).build()
                        }).build()
                )
            }
            if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                BillingStateHolder.setState(BillingState.CONSOLE_PRODUCTS_IN_APP_FETCHED_SUCCESSFULLY)


                // A successful but empty result leaves the list and LiveData unchanged, after
                // FETCHED_SUCCESSFULLY has already been set.
                if (result.productDetailsList.isNullOrEmpty()) {
                    BillingStateHolder.setState(BillingState.CONSOLE_PRODUCTS_IN_APP_NOT_EXIST)
                    return@launch
                }

                result.productDetailsList?.forEach { productDetail ->

                    var productInfo = ProductInfo()

                    productInfo.productId = productDetail.productId
                    // Strips a trailing ".00" only, so "$4.00" becomes "$4" while "$4.50" or "4,00
                    // €" stay as they are; a product without one-time offer details gets the text
                    // "null".
                    productInfo.price =
                        productDetail.oneTimePurchaseOfferDetails?.formattedPrice.toString()
                            .removeSuffix(".00")
                    productInfo.currencyCode =
                        productDetail.oneTimePurchaseOfferDetails?.priceCurrencyCode.toString()
                    productInfo.type = ProductType.INAPP
                    // Falls back to 0 when the product has no one-time offer details.
                    productInfo.priceAmountMicros =
                        productDetail.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0

                    productList.add(productInfo)
                    // Posted after each item, so observers can see the list grow one product at a
                    // time.
                    productListLiveData.postValue(productList.toList())

                }
                // Non-null here, since the null-or-empty case returned above.
                inAppDataProvider.productDetails = result.productDetailsList!!
                BillingStateHolder.setState(BillingState.CONSOLE_PRODUCTS_IN_APP_AVAILABLE)
            } else {
                BillingStateHolder.setState(BillingState.CONSOLE_PRODUCTS_IN_APP_FETCHING_FAILED)
            }
        }
        CoroutineScope(Dispatchers.Main).launch {
            BillingStateHolder.setState(BillingState.CONSOLE_PRODUCTS_SUB_FETCHING)
            val result = withContext(Dispatchers.IO) {
                billingClient.queryProductDetails(
                    QueryProductDetailsParams.newBuilder().setProductList(
                        subDataProvider.productIds.map {
                            QueryProductDetailsParams.Product.newBuilder().setProductId(
                                it
                            ).setProductType(BillingClient.ProductType.SUBS).build()
                        }).build()
                )
            }

            if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                BillingStateHolder.setState(BillingState.CONSOLE_PRODUCTS_SUB_FETCHED_SUCCESSFULLY)

                if (result.productDetailsList.isNullOrEmpty()) {
                    BillingStateHolder.setState(BillingState.CONSOLE_PRODUCTS_SUB_NOT_EXIST)
                    return@launch
                }
                // Only products with at least one subscription offer are added, and only the first
                // offer's pricing phases are read.
                result.productDetailsList?.forEach { productDetail ->

                    if (!productDetail.subscriptionOfferDetails.isNullOrEmpty()) {

                        val pricingPhases =
                            productDetail.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList

                        var productInfo = ProductInfo()
                        productInfo.productId = productDetail.productId

                        // A zero-priced phase marks a free trial and maps its period to days; any
                        // other period, such as "P1W", becomes 1. Paid phases set the price, and a
                        // later paid phase overwrites an earlier one. Example: [free P7D, $9.99
                        // P1M] gives isFree true, periodDays 7 and price "$9.99".
                        pricingPhases.forEach { phase ->
                            if (phase.priceAmountMicros == 0L) {
                                productInfo.isFree = true
                                productInfo.periodDays = when (phase.billingPeriod) {
                                    "P1M" -> 30
                                    "P3D" -> 3
                                    "P5D" -> 5
                                    "P7D" -> 7
                                    else -> 1
                                }
                            } else {
                                productInfo.currencyCode = phase.priceCurrencyCode
                                productInfo.price = phase.formattedPrice.removeSuffix(".00")
                                productInfo.priceAmountMicros = phase.priceAmountMicros
                            }
                        }

                        productList.add(productInfo)
                    }
                }
                // Unlike the in-app branch, the list is posted once after the whole loop.
                productListLiveData.postValue(productList.toList())
                subDataProvider.productDetails = result.productDetailsList!!
                BillingStateHolder.setState(BillingState.CONSOLE_PRODUCTS_SUB_AVAILABLE)
            } else {
                BillingStateHolder.setState(BillingState.CONSOLE_PRODUCTS_SUB_FETCHING_FAILED)
            }
        }

        // Runs on a later main-looper turn without waiting for the queries above, so it reports
        // whatever subscription fields hold at that moment.
        Handler(Looper.getMainLooper()).post { calculateResult() }
    }

    class BillingSetupListener(
        private val productsCallback: ProductsCallback, val helper: BillingHelper
    ) : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            when (billingResult.responseCode) {
                // Only an OK setup continues to the queries; any other code sets CONNECTION_FAILED
                // and passes the library's debug message to the callback.
                BillingClient.BillingResponseCode.OK -> {
                    helper.onConnectionEstablished()
                }

                else -> {
                    BillingStateHolder.setState(BillingState.CONNECTION_FAILED)
                    productsCallback.onError(billingResult.debugMessage)
                }
            }
        }

        /**
         * No reconnection is attempted here; the disconnect is only recorded and handed to the
         * callback through a main-thread runnable.
         */
        override fun onBillingServiceDisconnected() {
            BillingStateHolder.setState(BillingState.CONNECTION_DISCONNECTED)
            Handler(Looper.getMainLooper()).post(ProductsDisconnectRunnable(productsCallback))
        }
    }

    /**
     * The first PURCHASED entry ends the coroutine: if it is already acknowledged, success is
     * reported; otherwise an acknowledgement is sent and success is reported later by
     * onAcknowledgeResponse. Other states set PURCHASING_FAILURE and the loop goes on, so
     * [PENDING] ends with a false result. A null list means cancellation, and an empty list
     * reports whatever state was already held.
     */
    fun handlePurchase(purchases: List<Purchase>?) = CoroutineScope(Dispatchers.Main).launch {
        purchases?.let {
            for (purchase in it) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (purchase.isAcknowledged) {
                        BillingStateHolder.setState(BillingState.PURCHASED_SUCCESSFULLY)
                        purchaseCallback?.onPurchaseResult(BillingState.PURCHASED_SUCCESSFULLY.message, true)
                        return@launch
                    }
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken).build()
                    // acknowledgePurchase returns at once; its result arrives through
                    // acknowledgeListener, not from this call.
                    withContext(Dispatchers.IO) {
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener)
                    }
                    return@launch
                }
                BillingStateHolder.setState(BillingState.PURCHASING_FAILURE)
            }
        } ?: BillingStateHolder.setState(BillingState.PURCHASING_USER_CANCELLED)
        // Reached only when no PURCHASED entry was found; the message comes from the last state
        // that was set.
        purchaseCallback?.onPurchaseResult(BillingStateHolder.state.message, false)
    }

    /**
     * Fire-and-forget; it does nothing when no products callback has been registered.
     */
    private fun calculateResult() = CoroutineScope(Dispatchers.Main).launch {
        productsCallback?.onSubscriptionStatus(
            hasActiveSubscription, subscriptionDetails
        )
    }

    /**
     * Reports the current status first, then, when no subscription is active, queries owned
     * subscriptions through a new BillingPurchaseHandler for this helper.
     */
    fun checkForSubscriptionIfAvailable() {
        CoroutineScope(Dispatchers.Main).launch {
            productsCallback?.onSubscriptionStatus(
                hasActiveSubscription, subscriptionDetails
            )
        }
        if (!hasActiveSubscription) {
            CoroutineScope(Dispatchers.Main).launch {
                BillingStateHolder.setState(BillingState.CONSOLE_OLD_PRODUCTS_SUB_FETCHING)
                val queryParamsSub =
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                        .build()
                billingClient.queryPurchasesAsync(
                    queryParamsSub, BillingPurchaseHandler(this@BillingHelper)
                )
            }
        }
    }

    companion object {
        /**
         * On success it sets PURCHASED_SUCCESSFULLY and notifies purchaseCallback on Main. On
         * failure it only logs, so purchaseCallback receives no result for that purchase.
         */
        private val onAcknowledgeResponse: (BillingHelper, BillingResult) -> Unit = {
            billingHelper: BillingHelper,
            billingResult: BillingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                BillingStateHolder.setState(BillingState.PURCHASED_SUCCESSFULLY)
                CoroutineScope(Dispatchers.Main).launch {
                    billingHelper.purchaseCallback?.onPurchaseResult(
                        BillingState.PURCHASED_SUCCESSFULLY.message, true
                    )
                }

                Log.d("BillingManager", "acknowledgePurchaseResponseListener: Acknowledged successfully")
            } else {
                Log.d("BillingManager", "acknowledgePurchaseResponseListener: Acknowledgment failure")
            }
        }

    }

}

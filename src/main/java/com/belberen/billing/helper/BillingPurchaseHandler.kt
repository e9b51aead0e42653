/*
 * Implements both Play Billing listeners for BillingHelper: purchase-flow results go to
 * handlePurchase, and a restored-purchase query sets the helper's subscription fields and notifies
 * its products callback. It writes hasActiveSubscription and subscriptionDetails on the helper
 * directly, so the helper and this handler share that state.
 */
package com.belberen.billing.helper

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import models.SubscriptionDetails

/**
 * Receives new purchases from the purchase flow, and the owned subscriptions when they are
 * restored; an owned subscription is reported to the products callback as active.
 */
class BillingPurchaseHandler(private val helper: BillingHelper) : PurchasesUpdatedListener, PurchasesResponseListener {

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Anything but OK goes through as no purchases, which handlePurchase reports as cancelled.
        helper.handlePurchase(if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) purchases else null)
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        // Only the first PURCHASED entry counts and pending purchases are ignored; when there is
        // none, the helper and the callback are left untouched.
        val owned = purchases.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED } ?: return
        helper.hasActiveSubscription = true
        helper.subscriptionDetails = SubscriptionDetails(owned.purchaseToken)
        helper.productsCallback?.onSubscriptionStatus(true, helper.subscriptionDetails)
    }
}

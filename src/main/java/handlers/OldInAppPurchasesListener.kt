/*
 * Handles the result of the in-app purchases query, then passes control on to the subscription
 * check.
 */
package handlers

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.belberen.billing.helper.BillingHelper

/** Restore at start-up: an owned in-app product counts as active; then subscriptions are checked. */
class OldInAppPurchasesListener(private val helper: BillingHelper) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        // The billing result is not read; only purchase states count. The flag is only ever set to
        // true here, so an empty or unpurchased list leaves it as it was.
        if (purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
            helper.hasActiveSubscription = true
        }
        // Runs whatever the list held, so the subscription check always follows.
        helper.checkForSubscriptionIfAvailable()
    }
}

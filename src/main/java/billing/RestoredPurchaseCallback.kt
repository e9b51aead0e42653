/*
 * Turns the start-up purchase check into the stored premium flag, writing to the app_preferences
 * file only when a purchase is found.
 */
package billing

import android.content.Context
import android.util.Log
import callbacks.ProductsCallback
import models.SubscriptionDetails
import preferences.AppPreferences

/** Start-up restore: an active purchase found at launch is written as the premium flag. */
class RestoredPurchaseCallback(private val context: Context) : ProductsCallback {
    override fun onError(message: String) {
        Log.d("BillingManager", "onOldPurchaseResult: error: $message")
    }

    override fun onSubscriptionStatus(isPurchased: Boolean, details: SubscriptionDetails?) {
        Log.d("BillingManager", "onOldPurchaseResult: isPurchased: $isPurchased - purchaseDetail :$details")
        val prefs = AppPreferences(context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE))
        // A false result leaves the flag untouched, so an earlier true is never cleared here;
        // apply writes the change asynchronously.
        if (isPurchased) prefs.preferences.edit().putBoolean(prefs.purchaseKey, true).apply()
    }
}

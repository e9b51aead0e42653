/*
 * Packs the disconnect report into a Runnable; running it calls onError once with the
 * CONNECTION_DISCONNECTED message.
 */
package handlers

import callbacks.ProductsCallback
import com.belberen.billing.enums.BillingState

/** Tells the products callback that the billing service disconnected. */
class ProductsDisconnectRunnable(private val productsCallback: ProductsCallback) : Runnable {
    override fun run() = productsCallback.onError(BillingState.CONNECTION_DISCONNECTED.message)
}

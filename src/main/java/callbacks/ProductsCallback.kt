/*
 * details may be null, so implementations must handle a status that arrives without subscription
 * details.
 */
package callbacks

import models.SubscriptionDetails

/** Result of connecting and fetching products: an error, or whether a purchase is active. */
interface ProductsCallback {
    fun onError(message: String)
    fun onSubscriptionStatus(isPurchased: Boolean, details: SubscriptionDetails?)
}

/*
 * This is not a fun interface, so Kotlin callers implement it with an object expression rather
 * than a lambda.
 */
package callbacks

/** Result of a purchase: the state message and whether the product is now owned. */
interface PurchaseListener {
    fun onPurchaseResult(message: String, success: Boolean)
}

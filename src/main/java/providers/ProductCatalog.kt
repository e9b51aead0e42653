/*
 * Both lists start empty; as read-only List values they change only when the property is
 * reassigned.
 */
package providers

import com.android.billingclient.api.ProductDetails

/** In-app product ids to fetch (set at start-up) and the details the store returned for them. */
class ProductCatalog {
    var productIds: List<String> = emptyList()
    var productDetails: List<ProductDetails> = emptyList()
}

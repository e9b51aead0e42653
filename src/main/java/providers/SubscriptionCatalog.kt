/*
 * Unlike the product catalog, the ids start filled with six fixed subscription ids; the details
 * stay empty until a new list is assigned.
 */
package providers

import com.android.billingclient.api.ProductDetails

/** Subscription ids to fetch and the details the store returned for them. */
class SubscriptionCatalog {
    var productIds: List<String> = listOf(
        "basic_product_weekly", "basic_product_four_weeks", "basic_product_monthly",
        "basic_product_quarterly", "basic_product_semi_yearly", "basic_product_yearly"
    )
    var productDetails: List<ProductDetails> = emptyList()
}

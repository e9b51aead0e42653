// Stand-in for the Google Play Billing Library KTX extensions (billing-ktx): queryProductDetails and its result.
// Billing is unavailable here, so the result is BILLING_UNAVAILABLE with no product list.
package com.android.billingclient.api

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

/**
 * Returns at once, unlike the library, which suspends.
 */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    ProductDetailsResult(BillingClient.UNAVAILABLE, null)

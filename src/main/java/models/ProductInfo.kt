/*
 * A mutable holder with empty or zero defaults. priceAmountMicros counts millionths, so 4,990,000
 * means 4.99.
 */
package models

import com.belberen.billing.enums.ProductType

/** A product with its display price; a subscription with a free trial sets isFree and periodDays. */
class ProductInfo {
    var productId = ""
    var price = ""
    var currencyCode = ""
    var type = ProductType.SUBS
    var priceAmountMicros = 0L
    var isFree = false
    var periodDays = 0
}

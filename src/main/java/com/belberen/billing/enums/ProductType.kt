/*
 * Separates one-time in-app products from subscriptions, the two product kinds the billing flow
 * handles.
 */
package com.belberen.billing.enums

enum class ProductType { INAPP, SUBS }

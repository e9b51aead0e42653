/*
 * Names every step of the billing flow: connecting, checking earlier purchases, fetching products,
 * launching the purchase screen and its outcome, each with the text shown to the user.
 * BillingStateHolder stores the current one and starts at CONNECTION_DISCONNECTED.
 */
package com.belberen.billing.enums

/** Steps of the billing connection, product fetch and purchase flow; message is what the user is told. */
enum class BillingState(val message: String) {
    NO_INTERNET_CONNECTION("No internet connection"),
    EMPTY_PRODUCT_ID_LIST("Product id list is empty"),
    ACTIVITY_REFERENCE_NOT_FOUND("Activity reference not found"),
    CONNECTION_ESTABLISHING("Connecting to the billing service"),
    CONNECTION_ALREADY_ESTABLISHING("Billing service already connected"),
    CONNECTION_ESTABLISHED("Billing service connected"),
    CONNECTION_FAILED("Billing service unavailable"),
    CONNECTION_DISCONNECTED("Billing service disconnected"),
    /**
     * The OLD states cover the check for purchases made earlier, run separately for in-app
     * products and subscriptions.
     */
    CONSOLE_OLD_PRODUCTS_INAPP_FETCHING("Checking earlier in-app purchases"),
    CONSOLE_OLD_PRODUCTS_SUB_FETCHING("Checking earlier subscriptions"),
    /**
     * In-app and subscription fetches have matching state sets, from FETCHING through NOT_EXIST,
     * NOT_FOUND and AVAILABLE.
     */
    CONSOLE_PRODUCTS_IN_APP_FETCHING("Fetching in-app products"),
    CONSOLE_PRODUCTS_IN_APP_FETCHED_SUCCESSFULLY("In-app products fetched"),
    CONSOLE_PRODUCTS_IN_APP_FETCHING_FAILED("Fetching in-app products failed"),
    CONSOLE_PRODUCTS_IN_APP_NOT_EXIST("No in-app products exist"),
    CONSOLE_PRODUCTS_IN_APP_NOT_FOUND("In-app product not found"),
    CONSOLE_PRODUCTS_IN_APP_AVAILABLE("In-app products available"),
    CONSOLE_PRODUCTS_SUB_FETCHING("Fetching subscriptions"),
    CONSOLE_PRODUCTS_SUB_FETCHED_SUCCESSFULLY("Subscriptions fetched"),
    CONSOLE_PRODUCTS_SUB_FETCHING_FAILED("Fetching subscriptions failed"),
    CONSOLE_PRODUCTS_SUB_NOT_EXIST("No subscriptions exist"),
    CONSOLE_PRODUCTS_SUB_NOT_FOUND("Subscription not found"),
    CONSOLE_PRODUCTS_SUB_AVAILABLE("Subscriptions available"),
    FEATURE_NOT_SUPPORTED("Feature not supported"),
    /**
     * The launch states report only whether the purchase screen opened; the outcome of the
     * purchase follows in PURCHASED_SUCCESSFULLY, PURCHASING_FAILURE or PURCHASING_USER_CANCELLED.
     */
    LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY("Purchase flow launched"),
    LAUNCHING_FLOW_INVOCATION_USER_CANCELLED("Purchase cancelled"),
    LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND("Purchase flow could not be launched"),
    PURCHASED_SUCCESSFULLY("Purchased successfully"),
    PURCHASING_FAILURE("Purchase failed"),
    PURCHASING_USER_CANCELLED("Purchase cancelled by user")
}

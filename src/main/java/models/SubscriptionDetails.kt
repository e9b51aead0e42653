package models

/** The active subscription found when purchases are restored. */
class SubscriptionDetails(val purchaseToken: String)

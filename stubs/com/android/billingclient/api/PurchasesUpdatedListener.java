// Stand-in for the Google Play Billing Library interface PurchasesUpdatedListener (never called by the stand-in client).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}

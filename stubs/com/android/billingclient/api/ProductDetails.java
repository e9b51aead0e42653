// Stand-in for the Google Play Billing Library class ProductDetails: the shape of a product's data and offers.
// The stand-in client never returns one (product queries give no list).
package com.android.billingclient.api;

import java.util.List;

/**
 * Abstract here, so only a subclass can make one; the library's class is concrete and built from
 * Play's JSON.
 */
public abstract class ProductDetails {
    public abstract String getProductId();

    public abstract OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails();

    public abstract List<SubscriptionOfferDetails> getSubscriptionOfferDetails();

    public abstract static class OneTimePurchaseOfferDetails {
        public abstract String getFormattedPrice();

        public abstract String getPriceCurrencyCode();

        public abstract long getPriceAmountMicros();
    }

    public abstract static class SubscriptionOfferDetails {
        public abstract List<String> getOfferTags();

        public abstract String getOfferToken();

        public abstract PricingPhases getPricingPhases();
    }

    public abstract static class PricingPhases {
        public abstract List<PricingPhase> getPricingPhaseList();
    }

    public abstract static class PricingPhase {
        public abstract long getPriceAmountMicros();

        public abstract String getBillingPeriod();

        public abstract String getPriceCurrencyCode();

        public abstract String getFormattedPrice();
    }
}

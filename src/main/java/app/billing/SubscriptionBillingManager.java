/*
 * Starts a subscription purchase through the Play Billing client. subscribe first checks the
 * shared BillingStateHolder state, the activity, the cached product details and feature support.
 * If a check fails, it sets the state or reports a message to the stored purchase callback, and it
 * may instead reconnect and fetch products. Otherwise it picks the product matching the plan tag
 * and the cheapest matching offer, launches the billing flow, and records the launch outcome in
 * BillingStateHolder.
 */
package app.billing;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.belberen.billing.enums.BillingState;
import com.belberen.billing.helper.BillingHelper;

import kotlin.jvm.internal.Intrinsics;

import callbacks.ProductsCallback;
import callbacks.PurchaseListener;

import billing.BillingStateHolder;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;



public final class SubscriptionBillingManager extends BillingHelper {

    /**
     * planTag selects both the product and the offer tags to match. Failures before the launch are
     * reported through the previously stored purchaseCallback, not the purchaseListener passed in,
     * because that listener is stored only once every check has passed.
     */
    public final void subscribe(final FragmentActivity activity, final String planTag, final PurchaseListener purchaseListener) {
        Intrinsics.checkNotNullParameter(purchaseListener, "onPurchaseListener");
        Log.d("BillingManager", "purchaseSub: in");
        boolean aborted = true;

    // Every state that prevents a purchase leaves this block early with aborted still set
    stateCheck: {
            if (activity == null) {
                BillingStateHolder.setState(BillingState.ACTIVITY_REFERENCE_NOT_FOUND);
                final PurchaseListener purchaseCallback = this.purchaseCallback;
                if (purchaseCallback != null) {
                    purchaseCallback.onPurchaseResult(BillingStateHolder.state.getMessage(), false);
                }
                break stateCheck;
            }
            // When offline but the network has come back and a products callback is set, it
            // reconnects and refetches the product ids. It then returns without buying, so the
            // purchase has to be requested again.
            if (BillingStateHolder.state == BillingState.NO_INTERNET_CONNECTION) {
                if (this.isNetworkAvailable() && this.productsCallback != null) {
                    final List<String> productIds = this.getInAppDataProvider().getProductIds();
                    final ProductsCallback productsCallback = this.productsCallback;
                    Intrinsics.checkNotNull(productsCallback);
                    this.connectAndFetchProducts(productIds, productsCallback);
                    return;
                }
                final PurchaseListener purchaseCallback2 = this.purchaseCallback;
                if (purchaseCallback2 != null) {
                    purchaseCallback2.onPurchaseResult(BillingStateHolder.state.getMessage(), false);
                }
                break stateCheck;
            }
            else {
                // Purchases are refused while connecting, disconnected or after a failed
                // connection, and the current state's message is reported.
                if (BillingStateHolder.state != BillingState.CONNECTION_FAILED && BillingStateHolder.state != BillingState.CONNECTION_DISCONNECTED
                        && BillingStateHolder.state != BillingState.CONNECTION_ESTABLISHING) {
                    if (BillingStateHolder.state != BillingState.CONSOLE_PRODUCTS_SUB_FETCHING && BillingStateHolder.state != BillingState.CONSOLE_PRODUCTS_SUB_FETCHING_FAILED) {
                        if (BillingStateHolder.state == BillingState.CONSOLE_PRODUCTS_SUB_NOT_EXIST) {
                            final PurchaseListener purchaseCallback3 = this.purchaseCallback;
                            if (purchaseCallback3 != null) {
                                purchaseCallback3.onPurchaseResult(BillingState.CONSOLE_PRODUCTS_SUB_NOT_EXIST.getMessage(), false);
                            }
                            break stateCheck;
                        }
                        // An empty product cache means no subscriptions are loaded, so the state
                        // becomes CONSOLE_PRODUCTS_SUB_NOT_FOUND.
                        if (this.getSubDataProvider().getProductDetails().isEmpty()) {
                            BillingStateHolder.setState(BillingState.CONSOLE_PRODUCTS_SUB_NOT_FOUND);
                            final PurchaseListener purchaseCallback4 = this.purchaseCallback;
                            if (purchaseCallback4 != null) {
                                purchaseCallback4.onPurchaseResult(BillingState.CONSOLE_PRODUCTS_SUB_NOT_FOUND.getMessage(), false);
                            }
                            break stateCheck;
                        }
                        // A nonzero response code from isFeatureSupported sets
                        // FEATURE_NOT_SUPPORTED; no callback is invoked on this path.
                        if (this.getBillingClient().isFeatureSupported("fff").getResponseCode() != 0) {
                            BillingStateHolder.setState(BillingState.FEATURE_NOT_SUPPORTED);
                            break stateCheck;
                        }
                    }
                    else {
                        final PurchaseListener purchaseCallback5 = this.purchaseCallback;
                        if (purchaseCallback5 != null) {
                            purchaseCallback5.onPurchaseResult(BillingStateHolder.state.getMessage(), false);
                        }
                        break stateCheck;
                    }
                }
                else {
                    final PurchaseListener purchaseCallback6 = this.purchaseCallback;
                    if (purchaseCallback6 != null) {
                        purchaseCallback6.onPurchaseResult(BillingStateHolder.state.getMessage(), false);
                    }
                    break stateCheck;
                }
            }
            // Reached only when no check broke out of the block.
            aborted = false;
        }
        if (aborted) {
            return;
        }
        this.purchaseCallback = purchaseListener;
        Log.d("BillingManager", "purchaseSub: Starting: " + this.getSubDataProvider().getProductDetails());
        // The last product whose id matches the requested plan wins
        ProductDetails productDetails = null;
        // Each product id pairs with exactly one plan tag; for example, planTag
        // "basic-plan-monthly" selects the product "basic_product_monthly", and any other tag
        // matches nothing.
        for (final ProductDetails obj : this.getSubDataProvider().getProductDetails()) {
            if (Intrinsics.areEqual(obj.getProductId(), "basic_product_weekly") && Intrinsics.areEqual(planTag, "basic-plan-weekly")
                    || Intrinsics.areEqual(obj.getProductId(), "basic_product_four_weeks") && Intrinsics.areEqual(planTag, "basic-plan-four-weeks")
                    || Intrinsics.areEqual(obj.getProductId(), "basic_product_monthly") && Intrinsics.areEqual(planTag, "basic-plan-monthly")
                    || Intrinsics.areEqual(obj.getProductId(), "basic_product_quarterly") && Intrinsics.areEqual(planTag, "basic-plan-quarterly")
                    || Intrinsics.areEqual(obj.getProductId(), "basic_product_semi_yearly") && Intrinsics.areEqual(planTag, "basic-plan-semi-yearly")
                    || Intrinsics.areEqual(obj.getProductId(), "basic_product_yearly") && Intrinsics.areEqual(planTag, "basic-plan-yearly")) {
                productDetails = obj;
            }
        }
        Log.d("BillingManager", "purchaseSub: prodDetails : " + productDetails);
        // No matching product sets the state without calling back.
        if (productDetails == null) {
            BillingStateHolder.setState(BillingState.CONSOLE_PRODUCTS_SUB_NOT_FOUND);
            return;
        }
        // Keeps only the offers whose tags include planTag; a null offer list from the product
        // stays null.
        final List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = productDetails.getSubscriptionOfferDetails();
        ArrayList offers;
        if (offerDetailsList != null) {
            offers = new ArrayList();
            for (final ProductDetails.SubscriptionOfferDetails offer : offerDetailsList) {
                if (!offer.getOfferTags().contains(planTag)) {
                    continue;
                }
                offers.add(offer);
            }
        }
        else {
            offers = null;
        }
        // Pick the offer token of the cheapest pricing phase among the matching offers
        String offerToken;
        if (offers != null) {
            // The token starts as the empty string, and that value is kept when the filtered list
            // is empty.
            String cheapestOfferToken = new String();
            if (!offers.isEmpty()) {
                final Iterator offerIterator = offers.iterator();
                // Every pricing phase of every matching offer is compared, and strict < keeps the
                // first one seen on ties. For example, phases of 0 and 4990000 micros choose the
                // offer that has the 0-micro phase.
                long lowestPriceMicros = Long.MAX_VALUE;
                while (offerIterator.hasNext()) {
                    final ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails)offerIterator.next();
                    final Iterator<ProductDetails.PricingPhase> phaseIterator = offer.getPricingPhases().getPricingPhaseList().iterator();
                    while (phaseIterator.hasNext()) {
                        final ProductDetails.PricingPhase phase = phaseIterator.next();
                        if (phase.getPriceAmountMicros() < lowestPriceMicros) {
                            lowestPriceMicros = phase.getPriceAmountMicros();
                            cheapestOfferToken = offer.getOfferToken();
                            Intrinsics.checkNotNullExpressionValue(cheapestOfferToken, "leastPricedOffer.offerToken");
                        }
                    }
                }
            }
            offerToken = cheapestOfferToken;
        }
        else {
            offerToken = null;
        }
        // Null only when the product had no offer list.
        if (offerToken == null) {
            return;
        }
        final List<BillingFlowParams.ProductDetailsParams> paramsList = Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(offerToken).build());
        final BillingFlowParams build = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build();
        Intrinsics.checkNotNullExpressionValue(build, "newBuilder().setProductD\u2026etailsParamsList).build()");
        final BillingClient billingClient = this.getBillingClient();
        // Activity was already checked for null at the start, so this check passes here.
        Intrinsics.checkNotNull(activity);
        final BillingResult launchBillingFlow = billingClient.launchBillingFlow(activity, build);
        Intrinsics.checkNotNullExpressionValue(launchBillingFlow, "billingClient.launchBill\u2026ity!!, billingFlowParams)");
        // Response code 0 is BillingResponseCode.OK and 1 is USER_CANCELED; every other code is
        // recorded as an exception during the launch.
        switch (launchBillingFlow.getResponseCode()) {
            default: {
                BillingStateHolder.setState(BillingState.LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND);
                break;
            }
            case 1: {
                BillingStateHolder.setState(BillingState.LAUNCHING_FLOW_INVOCATION_USER_CANCELLED);
                break;
            }
            case 0: {
                BillingStateHolder.setState(BillingState.LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY);
                break;
            }
        }
    }

    /**
     * The context goes straight to BillingHelper.
     */
    public SubscriptionBillingManager(android.content.Context context) {
        super(context);
    }
}

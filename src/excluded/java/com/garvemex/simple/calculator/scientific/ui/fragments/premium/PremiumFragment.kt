/*
 * Shows the premium screen and drives a single in-app purchase attempt from it. When the view is
 * set up, it picks the background, calculator image and top margin from a dark-mode flag in shared
 * preferences. It then wires three click handlers: close, privacy link and purchase. The purchase
 * handler reads the shared BillingStateHolder state, reports blocking states through a
 * PurchaseCallback, and launches the billing flow for the first fetched product only when every
 * check passes. The launch outcome is written back into BillingStateHolder, so later clicks and
 * other readers see it.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.premium

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.NetworkCapabilities
import android.view.ViewGroup
import androidx.core.net.toUri
import callbacks.PurchaseCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.belberen.billing.enums.BillingState
import databinding.FragmentPremiumBinding
import extensions.setOnSafeClickListener
import states.BillingStateHolder
import utils.ErrorLogger

class PremiumFragment: BaseFragment<FragmentPremiumBinding>(R.layout.fragment_premium) {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Reads binding views throughout, so it must run only while the view binding exists; each call
     * replaces all three click listeners.
     */
    override fun onViewCreatedEverytime() {
        val context = requireActivity()
        val sharedPref =
            context.getSharedPreferences("preferences_calculator", Context.MODE_PRIVATE)
        // A missing key falls back to false, so a fresh install gets the light images.
        val isDarkMode = sharedPref.getBoolean("dark_mode", false)
        // The cast assumes calcIv sits in a parent whose layout params support margins; any other
        // parent throws ClassCastException here.
        val layoutParams = binding.calcIv.layoutParams as ViewGroup.MarginLayoutParams
        if (isDarkMode) {
            val drawable = R.drawable.ic_premium_dark_bg
            binding.premiumBg.setBackgroundResource(drawable)
            binding.calcIv.setImageResource(R.drawable.ic_premium_dark_cal)
            // setMargins takes pixels, not dp; the dark variant adds a 5 px top offset (left 70,
            // top 5), while the light one keeps top at 0.
            layoutParams.setMargins(70,5,0,0)
        } else {
            val drawable = R.drawable.ic_premium_light_bg
            binding.premiumBg.setBackgroundResource(drawable)
            binding.calcIv.setImageResource(R.drawable.ic_premium_cal)
            layoutParams.setMargins(70,0,0,0)
        }
        // Assigning the params back requests a new layout, so the changed margins take effect;
        // mutating the object alone does not request one.
        binding.calcIv.layoutParams = layoutParams

        binding.crossIv.setOnSafeClickListener {
            navigate(R.id.fragmentPremium)
        }

        binding.privacyTv.setOnSafeClickListener {
            // With no mainActivity the tap is ignored without logging anything.
            val activity = mainActivity ?: return@setOnSafeClickListener
            // Failures such as no app handling the VIEW intent are caught and logged under
            // "privacyPolicy" instead of crashing.
            try {
                val url = activity.getString(R.string.privacy_link)
                activity.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
            } catch (e: Exception) {
                ErrorLogger.log("privacyPolicy", e)
            }
        }

        binding.purchaseBtn.setOnSafeClickListener {
            val billingManager = diComponent.billingManager
            val activity: Activity? = requireActivity()
            // Registered before any check, so every branch that reports through
            // billingManager.purchaseListener reaches this fragment's callback.
            val purchaseCallback = PurchaseCallback(this)
            billingManager.purchaseListener = purchaseCallback
            // Becomes true only at the end of the else branch, after products and the feature
            // check pass; every other path leaves the purchase unlaunched.
            var canPurchase = false
            if (activity == null) {
                BillingStateHolder.billingState = BillingState.ACTIVITY_REFERENCE_NOT_FOUND
                billingManager.purchaseListener?.onResult(BillingStateHolder.billingState.message, false)
            } else {
                // BillingStateHolder is shared state written elsewhere, so the outcome depends on
                // what the billing setup last stored there.
                val currentState = BillingStateHolder.billingState
                when (currentState) {
                    BillingState.EMPTY_PRODUCT_ID_LIST -> {
                        purchaseCallback.onResult(currentState.message, false)
                    }
                    // Rather than failing outright, this re-checks the network and retries the
                    // billing connection if it is now up.
                    BillingState.NO_INTERNET_CONNECTION -> {
                        val connectivityManager = billingManager.connectivityManager
                        // Wifi, cellular or ethernet counts as connected
                        val isConnected = try {
                            val activeNetwork = connectivityManager.activeNetwork
                            if (activeNetwork != null) {
                                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                            } else {
                                false
                            }
                        } catch (e: Exception) {
                            false
                        }
                        // A successful reconnect does not buy anything on this tap; canPurchase
                        // stays false, so the user must tap again once the state changes.
                        if (isConnected && billingManager.connectionListener != null) {
                            billingManager.startConnection(
                                billingManager.productData.productIds,
                                billingManager.connectionListener!!
                            )
                        } else {
                            billingManager.purchaseListener?.onResult(BillingStateHolder.billingState.message, false)
                        }
                    }
                    // Connection or product-fetch states that are in progress or failed only
                    // report their message; no state change, no purchase.
                    BillingState.CONNECTION_FAILED,
                    BillingState.CONNECTION_DISCONNECTED,
                    BillingState.CONNECTION_ESTABLISHING,
                    BillingState.CONSOLE_PRODUCTS_IN_APP_FETCHING,
                    BillingState.CONSOLE_PRODUCTS_IN_APP_FETCHING_FAILED -> {
                        purchaseCallback.onResult(currentState.message, false)
                    }
                    else -> {
                        // An empty details list marks the products as not existing, which the next
                        // check turns into a "No product has been found" report.
                        if (billingManager.productData.productDetailsList.firstOrNull() == null) {
                            BillingStateHolder.billingState = BillingState.CONSOLE_PRODUCTS_IN_APP_NOT_EXIST
                        }
                        if (BillingStateHolder.billingState != BillingState.CONSOLE_PRODUCTS_IN_APP_NOT_EXIST) {
                            // Fails when any fetched product has an id other than a requested one
                            val allFound = billingManager.productData.productIds.none { productId ->
                                billingManager.productData.productDetailsList.any { it.productId != productId }
                            }
                            if (!allFound) {
                                BillingStateHolder.billingState = BillingState.CONSOLE_PRODUCTS_IN_APP_NOT_FOUND
                                billingManager.purchaseListener?.onResult("InApp -> All products are not found", false)
                            } else {
                                val featureResult = billingManager.billingClient
                                    .isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)
                                // On a non-OK response the new state is only stored; no callback
                                // is invoked on this path.
                                if (featureResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                    canPurchase = true
                                } else {
                                    BillingStateHolder.billingState = BillingState.FEATURE_NOT_SUPPORTED
                                }
                            }
                        } else {
                            billingManager.purchaseListener?.onResult("InApp -> No product has been found", false)
                        }
                    }
                }
            }
            if (canPurchase) {
                // Only the first fetched product is ever offered; read again here, a null result
                // records CONSOLE_PRODUCTS_IN_APP_NOT_EXIST.
                val productDetails = billingManager.productData.productDetailsList.firstOrNull()
                if (productDetails != null) {
                    val productDetailsParamsList = listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
                    )
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()
                    // activity is non-null here because canPurchase is set only in the branch
                    // where activity was not null.
                    val billingResult = billingManager.billingClient.launchBillingFlow(activity!!, billingFlowParams)
                    // Records only whether the flow launched: OK and USER_CANCELED map to their
                    // own states, and any other code, such as ITEM_ALREADY_OWNED, maps to the
                    // exception state; the purchase result itself is not returned by
                    // launchBillingFlow.
                    BillingStateHolder.billingState = when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> BillingState.LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY
                        BillingClient.BillingResponseCode.USER_CANCELED -> BillingState.LAUNCHING_FLOW_INVOCATION_USER_CANCELLED
                        else -> BillingState.LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND
                    }
                } else {
                    BillingStateHolder.billingState = BillingState.CONSOLE_PRODUCTS_IN_APP_NOT_EXIST
                }
            }
        }
    }

    /**
     * Empty, so the purchase listener set on billingManager by the purchase handler is not cleared
     * when the view goes away.
     */
    override fun onDestroyViewEverytime() {

    }
}

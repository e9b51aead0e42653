/*
 * Routes one View click to one of ten actions, chosen by the integer kind given at construction,
 * with the untyped target cast to the screen, dialog or helper class that kind expects. Most
 * branches make a single call, such as dismissing, accepting terms or navigating. The language
 * branch saves a code and recreates the activity. The premium branch hands plans 0 and 1 to
 * subscribe, and runs an inline purchase path for plan 2. That path reads and writes the shared
 * BillingStateHolder state, reports failures through the fragment's purchase listener, and
 * launches the billing flow only after the state, product and feature checks pass.
 */
package app.click

import android.util.Log
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.activities.MainActivity
import com.garvemex.simple.calculator.scientific.ui.dialogs.DialogDeleteAll
import com.garvemex.simple.calculator.scientific.ui.dialogs.DialogDeleteCurrent
import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DrawFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.conversions.currency.BottomSheetCurrencySelection
import com.garvemex.simple.calculator.scientific.ui.fragments.languages.LanguageFragment
import com.garvemex.simple.calculator.scientific.ui.fragments.menu.FragmentMenu
import com.garvemex.simple.calculator.scientific.ui.fragments.premium.FragmentPremium
import com.garvemex.simple.calculator.scientific.ui.fragments.premium.FragmentTerms
import com.garvemex.simple.calculator.scientific.ui.fragments.setting.FragmentSetting
import com.garvemex.simple.calculator.scientific.helpers.managers.AppUpdateManager
import com.belberen.billing.enums.BillingState
import billing.BillingStateHolder
import appstate.RecreateState
import settings.AppSettings

/**
 * Click listener shared by several screens; [kind] selects which action runs on [target].
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * The view argument is never read; the action depends only on kind and target. A target whose
     * class does not match its kind makes the cast throw ClassCastException, and any kind outside
     * 0..8, negative values included, falls to the last branch and is treated as FragmentSetting.
     */
    override fun onClick(view: View?) {
        when (kind) {
            // The cast is to the app's own AppUpdateManager helper, not a library type; the click
            // is only forwarded to completeUpdate on its playUpdateManager, with no check of
            // update state here.
            0 -> { // AppUpdateManager
                (target as AppUpdateManager).playUpdateManager.completeUpdate()
            }
            // Both branches dismiss the dialog after deleting; the open tab (showMath) picks which
            // component performs deleteAll(). dialog?.dismiss() does nothing if the dialog is
            // already gone.
            1 -> { // DialogDeleteAll
                val dialog = target as DialogDeleteAll
                // AppSettings.showMath is read at click time, so the choice follows the tab shown
                // when the button is pressed, not when the dialog was opened.
                if (AppSettings.showMath) {
                    dialog.diComponent.mathViewModel.deleteAllMath()
                    dialog.dialog?.dismiss()
                } else {
                    dialog.diComponent.historyViewModel.deleteAllHistory()
                    dialog.dialog?.dismiss()
                }
            }
            // This branch only dismisses; nothing is deleted on this path.
            2 -> { // DialogDeleteCurrent
                (target as DialogDeleteCurrent).dialog?.dismiss()
            }
            3 -> { // DrawFragment — eraser button
                val fragment = target as DrawFragment
                // The tool selection is switched first and the brush then set to the eraser color
                // with a fixed 5.0f size. drawingView!! throws NullPointerException if the drawing
                // view has not been created yet or has already been cleared.
                fragment.selectTool(false)
                val color = fragment.getString(R.color.eraser_color)
                fragment.drawingView!!.setColor(color)
                fragment.drawingView!!.setBrushSize(5.0f)
            }
            4 -> { // BottomSheetCurrencySelection
                (target as BottomSheetCurrencySelection).dismiss()
            }
            5 -> { // LanguageFragment onSubmitClick
                val fragment = target as LanguageFragment
                // With no language selected the click does nothing at all, so the fragment stays
                // open.
                val selectedLanguage = fragment.selectedLanguage
                if (selectedLanguage != null) {
                    Log.d("checkSubmit", "onSubmitClick: 2")
                    // Order matters: the code is stored before the fragment is popped and the
                    // activity recreated, so the new activity can read the new language.
                    // skipCleanup is set just before recreate() so that code reading the flag
                    // during recreation sees true.
                    fragment.diComponent.configKeys.setLanguageCode(selectedLanguage.code)
                    fragment.popFrom(R.id.fragmentLanguage)
                    // The cast to MainActivity throws if the fragment is already detached, because
                    // a null activity cannot be cast to a non-null type.
                    val activity = fragment.activity as MainActivity
                    RecreateState.skipCleanup = true
                    activity.recreate()
                    Log.d("checkSubmit", "onSubmitClick: 3")
                }
            }
            6 -> { // FragmentMenu
                (target as FragmentMenu).dismissAlertDialog()
            }
            7 -> { // FragmentPremium — purchase of the selected plan
                val fragment = target as FragmentPremium
                // A detached fragment makes the click a no-op. Only selectedPlan values 0, 1 and 2
                // do anything; other values fall through the when silently.
                if (fragment.activity != null) {
                    when (fragment.selectedPlan) {
                        // Plans 0 and 1 go through subscribe with fixed base plan ids and the same
                        // purchase listener.
                        0 -> fragment.diComponent.billingManager.subscribe(
                            fragment.activity,
                            "basic-plan-monthly",
                            fragment.purchaseListener
                        )
                        1 -> fragment.diComponent.billingManager.subscribe(
                            fragment.activity,
                            "basic-plan-yearly",
                            fragment.purchaseListener
                        )
                        2 -> {
                            val helper = fragment.diComponent.billingManager
                            val activity = fragment.activity
                            val listener = fragment.purchaseListener
                            // Setting purchaseCallback first means helper.purchaseCallback and
                            // listener point to the same object below, so whichever one a branch
                            // uses, the fragment gets the failure message.
                            helper.purchaseCallback = listener
                            // canLaunch becomes true only at the end of the last branch, after the
                            // product and feature checks pass; every failure path leaves it false,
                            // so no flow is launched.
                            var canLaunch = false
                            if (activity == null) {
                                // The stored state is set before reporting so the message passed
                                // on is the one for a missing activity.
                                BillingStateHolder.setState(
                                    BillingState.ACTIVITY_REFERENCE_NOT_FOUND
                                )
                                helper.purchaseCallback?.onPurchaseResult(
                                    BillingStateHolder.state.message,
                                    false
                                )
                            } else if (BillingStateHolder.state ==
                                BillingState.EMPTY_PRODUCT_ID_LIST
                            ) {
                                // Each early branch reports the message of the current stored
                                // state with success false and does not change the state.
                                listener.onPurchaseResult(
                                    BillingStateHolder.state.message,
                                    false
                                )
                            } else if (BillingStateHolder.state ==
                                BillingState.NO_INTERNET_CONNECTION
                            ) {
                                // If the network is back and a products callback was registered
                                // earlier, the helper reconnects and fetches the products again.
                                // No result is reported and no flow is launched on this click, so
                                // a later click has to start the purchase.
                                if (helper.isNetworkAvailable() && helper.productsCallback != null) {
                                    // network is back: connect again and fetch the products
                                    val ids = helper.inAppDataProvider.productIds
                                    val callback = helper.productsCallback!!
                                    helper.connectAndFetchProducts(ids, callback)
                                } else {
                                    helper.purchaseCallback?.onPurchaseResult(
                                        BillingStateHolder.state.message,
                                        false
                                    )
                                }
                            } else if (BillingStateHolder.state ==
                                BillingState.CONNECTION_FAILED ||
                                BillingStateHolder.state ==
                                BillingState.CONNECTION_DISCONNECTED ||
                                BillingStateHolder.state ==
                                BillingState.CONNECTION_ESTABLISHING
                            ) {
                                // Connection states, including one still being established, are
                                // reported as failures rather than waited on.
                                listener.onPurchaseResult(
                                    BillingStateHolder.state.message,
                                    false
                                )
                            } else if (BillingStateHolder.state ==
                                BillingState.CONSOLE_PRODUCTS_IN_APP_FETCHING ||
                                BillingStateHolder.state ==
                                BillingState.CONSOLE_PRODUCTS_IN_APP_FETCHING_FAILED
                            ) {
                                // Products still being fetched, or a failed fetch, are reported
                                // the same way.
                                listener.onPurchaseResult(
                                    BillingStateHolder.state.message,
                                    false
                                )
                            } else {
                                // check if product id exists
                                if (helper.inAppDataProvider.productDetails.firstOrNull() == null) {
                                    // An empty product details list sets NOT_EXIST, which the next
                                    // check turns into a failure report.
                                    BillingStateHolder.setState(
                                        BillingState.CONSOLE_PRODUCTS_IN_APP_NOT_EXIST
                                    )
                                }
                                val notExist = BillingState.CONSOLE_PRODUCTS_IN_APP_NOT_EXIST
                                if (BillingStateHolder.state != notExist) {
                                    // Each configured id is checked against every fetched product.
                                    // For example, ids ["x"] with details [x] pass; details [y]
                                    // set NOT_FOUND, report it once and stop the loop through
                                    // break.
                                    var results = true
                                    val ids = helper.inAppDataProvider.productIds
                                    for (id in ids) {
                                        // every fetched product must carry this id
                                        if (helper.inAppDataProvider.productDetails.any { it.productId != id }) {
                                            results = false
                                            val notFound = BillingState.CONSOLE_PRODUCTS_IN_APP_NOT_FOUND
                                            BillingStateHolder.setState(notFound)
                                            helper.purchaseCallback?.onPurchaseResult(
                                                notFound.message,
                                                false
                                            )
                                            break
                                        }
                                    }
                                    // The feature query runs only when the id checks passed. A
                                    // response code other than OK records FEATURE_NOT_SUPPORTED in
                                    // the stored state but calls no listener.
                                    if (results) {
                                        // check if feature is not supported
                                        if (helper.billingClient.isFeatureSupported("fff")
                                                .responseCode ==
                                            BillingClient.BillingResponseCode.OK
                                        ) {
                                            canLaunch = true
                                        } else {
                                            BillingStateHolder.setState(
                                                BillingState.FEATURE_NOT_SUPPORTED
                                            )
                                        }
                                    }
                                } else {
                                    helper.purchaseCallback?.onPurchaseResult(
                                        notExist.message,
                                        false
                                    )
                                }
                            }
                            // Only the first product detail is used, so one in-app product is
                            // bought per flow.
                            if (canLaunch) {
                                // launch billing flow to purchase
                                val productDetail =
                                    helper.inAppDataProvider.productDetails.firstOrNull()
                                if (productDetail != null) {
                                    val productDetailsParamsList =
                                        listOf(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                .setProductDetails(productDetail)
                                                .build()
                                        )
                                    val billingFlowParams =
                                        BillingFlowParams.newBuilder()
                                            .setProductDetailsParamsList(
                                                productDetailsParamsList
                                            )
                                            .build()
                                    // activity!! holds here because a null activity took the first
                                    // branch, which leaves canLaunch false.
                                    val billingResult: BillingResult =
                                        helper
                                            .billingClient.launchBillingFlow(
                                                activity!!,
                                                billingFlowParams
                                            )
                                    // The response code says only whether the flow could be
                                    // launched. With the Play Billing library the purchase outcome
                                    // arrives later through the client's purchases-updated
                                    // listener, so each case here only records a state.
                                    when (billingResult.responseCode) {
                                        BillingClient.BillingResponseCode.OK -> {
                                            BillingStateHolder.setState(
                                                BillingState
                                                    .LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY
                                            )
                                        }

                                        BillingClient.BillingResponseCode.USER_CANCELED -> {
                                            BillingStateHolder.setState(
                                                BillingState
                                                    .LAUNCHING_FLOW_INVOCATION_USER_CANCELLED
                                            )
                                        }

                                        else -> {
                                            BillingStateHolder.setState(
                                                BillingState
                                                    .LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND
                                            )
                                        }
                                    }
                                } else {
                                    // Details that emptied out after the checks lead to NOT_EXIST
                                    // being recorded, with no callback.
                                    BillingStateHolder.setState(
                                        BillingState
                                            .CONSOLE_PRODUCTS_IN_APP_NOT_EXIST
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The click is forwarded to acceptTerms with no other checks here.
            8 -> { // FragmentTerms
                (target as FragmentTerms).acceptTerms()
            }
            else -> { // FragmentSetting — open the theme screen
                // Navigation goes from the settings destination to the theme destination by their
                // resource ids.
                val fragment = target as FragmentSetting
                fragment.navigateTo(R.id.fragmentSetting, R.id.fragmentTheme)
            }
        }
    }
}

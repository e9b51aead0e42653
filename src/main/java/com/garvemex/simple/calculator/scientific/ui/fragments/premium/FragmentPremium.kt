/*
 * Presents the purchase screen with three plan cards. Their prices come from the billing manager's
 * product list, and the chosen card is tracked in selectedPlan. Tapping a card restyles all three
 * cards and records its index, and the main button then starts the purchase through a click
 * dispatcher. Every purchase result message is shown to the user. On success the listener also
 * stores the purchase flag in shared preferences and pops the screen. Privacy and terms links open
 * external URLs, and the refund link navigates to the terms fragment.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.premium

import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import ads.AdState
import callbacks.PurchaseListener
import extensions.setOnSafeClick
import app.click.ClickDispatcher
import app.databinding.ResultBindingBase
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment

class FragmentPremium : BaseFragment<ResultBindingBase>(R.layout.fragment_premium) {

    var selectedPlan = 1   // 0=Monthly  1=Yearly(default)  2=Package product
    /**
     * Billing result callback. The message is always shown, but only a successful result marks the
     * user as a purchaser and closes this screen.
     */
    val purchaseListener: PurchaseListener = object : PurchaseListener {
        override fun onPurchaseResult(
            message: String,
            success: Boolean
        ) {
            Log.d(
                "BillingManager",
                "Purchase Result = $success <=> $message"
            )

            showMessage(message)
            if (success) {
                try {
                    // apply writes the flag asynchronously. If anything in this block throws, the
                    // error is only logged and the screen stays open even though the purchase
                    // succeeded.
                    val proUserPreference = diComponent.configKeys
                    proUserPreference.preferences.edit().putBoolean(proUserPreference.purchaseKey, true).apply()
                    popFrom(R.id.fragmentPremium)
                } catch (e: Exception) {
                    Log.e("TAG_ERROR", "PurchaseResult: ", e)
                }
            }
        }
    }

    override fun initViews() {
    }

    override fun handleBackPress() {
        popFrom(R.id.fragmentPremium)
    }

    override fun updateViews() {
        // Observe billing products to update prices dynamically
        diComponent.billingManager.productsLiveData.observe(viewLifecycleOwner) { priceList ->
            if (!isAdded) return@observe
            // Each product is matched by id to one card's price text: monthly goes to detailText,
            // yearly to footnoteText, and the product whose id equals the package name to
            // valueText. Unmatched ids are ignored, and each new emission overwrites the earlier
            // prices.
            for (product in priceList){
                if (product.productId == "basic_product_monthly"){
                    binding.detailText.setText(product.price)
                }else if (product.productId == "basic_product_yearly"){
                    binding.footnoteText.setText(product.price)
                }else if (product.productId == context?.packageName){
                    binding.valueText.setText(product.price)
                }
            }
        }

        binding.privacyTv.setOnSafeClick {
            try {
                activity?.let {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        it.getString(R.string.privacy_link).toUri()
                    )
                    it.startActivity(intent)
                }
            } catch (visible: Exception) {

                // A failure to open the privacy page is logged, not surfaced to the user.
                AdState.logError("privacyPolicy" , visible)
            }
        }
        binding.termsTv.setOnSafeClick {
            try {
                activity?.let {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        it.getString(R.string.terms_link).toUri()
                    )
                    it.startActivity(intent)
                }
            } catch (exception: Exception) {
                AdState.logError("privacyPolicy" , exception)
            }
        }
        binding.refundTv.setOnSafeClick {
            navigateTo(R.id.fragmentPremium, R.id.fragmentTerms)
        }

        // Close / back button
        binding.iconImage.setOnClickListener { popFrom(R.id.fragmentPremium) }

        // ── Main CTA ──────────────────────────────────────────────────────────
        binding.actionButton.setOnClickListener {
            // The when maps plan 0 and 1 to the two subscription ids and every other value,
            // including 2, to the package name. These are the same ids the price observer uses.
            launchPurchase(
                this,
                when (selectedPlan) {
                    0 -> "basic_product_monthly"
                    1 -> "basic_product_yearly"
                    else -> requireContext().packageName
                }
            )
        }

        // ── Card selection ────────────────────────────────────────────────────
        binding.middleLayout.setOnClickListener {
            // Monthly card. The index passed here must match the styling and purchase mapping for
            // 0.
            updatePlanSelection(0)
        }

        binding.cardLayout.setOnClickListener {
            updatePlanSelection(1)
        }

        binding.topLayout.setOnClickListener {
            updatePlanSelection(2)
        }
    }

    /** productId is the selected plan's product; ClickDispatcher kind 7 buys the selected plan. */
    private fun launchPurchase(fragment: FragmentPremium, productId: String) =
        ClickDispatcher(fragment, 7).onClick(null)

    /**
     * Gives exactly one card the selected style and the other two the plain one. For plan 1, the
     * yearly card gets the selected background and white text, while the monthly and package cards
     * get the plain background, gray prices and dark labels. A value outside 0 to 2 leaves every
     * card unselected but is still stored.
     */
    fun updatePlanSelection(plan: Int) {
        val white        = ContextCompat.getColor(globalContext, R.color.white)
        val dark         = ContextCompat.getColor(globalContext, R.color.text_color)
        val gray         = ContextCompat.getColor(globalContext, R.color.icon_color)
        val selectedBg   = R.drawable.premium_card_selected_bg
        val unselectedBg = R.drawable.premium_card_bg

        // MONTHLY card  (index 0)
        binding.middleLayout.setBackgroundResource(
            if (plan == 0) selectedBg else unselectedBg
        )
        binding.detailText.setTextColor(if (plan == 0) white else gray)
        binding.labelText.setTextColor(if (plan == 0) white else dark)
        binding.valueLabelText.setTextColor(if (plan == 0) white else dark)

        // YEARLY card  (index 1)
        binding.cardLayout.setBackgroundResource(
            if (plan == 1) selectedBg else unselectedBg
        )
        binding.footnoteText.setTextColor(if (plan == 1) white else gray)
        binding.noteText.setTextColor(if (plan == 1) white else dark)
        binding.hintText.setTextColor(if (plan == 1) white else dark)

        // PACKAGE product card  (index 2)
        binding.topLayout.setBackgroundResource(
            if (plan == 2) selectedBg else unselectedBg
        )
        // Price text uses gray when unselected, while the two label texts use dark.
        binding.valueText.setTextColor(if (plan == 2) white else gray)
        binding.titleText.setTextColor(if (plan == 2) white else dark)
        binding.subtitleText.setTextColor(if (plan == 2) white else dark)

        // Stored last, so the purchase button uses the plan whose card was just highlighted.
        selectedPlan = plan
    }
}

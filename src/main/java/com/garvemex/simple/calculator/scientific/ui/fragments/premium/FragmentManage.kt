/*
 * Shows the subscription management screen. The close icon and back press both pop back from the
 * manage destination. One button opens the store's subscription page for this app's package, and
 * two links open the privacy and terms URLs from string resources in an external viewer. A refund
 * link navigates to the in-app terms fragment. All listeners are set in updateViews, since
 * initViews is empty.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.premium

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.net.toUri
import ads.AdState
import extensions.setOnSafeClick
import app.databinding.ButtonBarBinding
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment

class FragmentManage : BaseFragment<ButtonBarBinding>(R.layout.fragment_manage) {
    override fun initViews() {

    }

    override fun handleBackPress() {
        popFrom(R.id.manageFragment)
    }

    override fun updateViews() {
        // Close / back button
        binding.iconImage.setOnClickListener { popFrom(R.id.manageFragment) }

        binding.manageSubscribeBtn.setOnSafeClick {
            // context is null once the fragment is detached, so the tap then does nothing. The
            // package name in the query scopes the store page to this app's subscription.
            context?.let {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "https://play.google.com/store/account/subscriptions?package=${it.packageName}".toUri()
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // No app can open the subscriptions page
                }
            }
        }
        binding.subscriptionPrivacyTv.setOnSafeClick {
            // Any exception from building or launching the viewer intent is caught and logged
            // rather than crashing. A null activity skips the launch silently.
            try {
                activity?.let {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        it.getString(R.string.privacy_link).toUri()
                    )
                    it.startActivity(intent)
                }
            } catch (visible: Exception) {

                AdState.logError("privacyPolicy" , visible)
            }
        }
        binding.subscriptionTermsTv.setOnSafeClick {
            // Same pattern as the privacy link: a null activity does nothing, and launch failures
            // are logged instead of thrown.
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
        binding.subscriptionRefundTv.setOnSafeClick {
            // Refund terms are shown in-app through navigation, not through an external URL.
            navigateTo(R.id.manageFragment, R.id.fragmentTerms)
        }
    }
}

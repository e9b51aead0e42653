/*
 * Shows the privacy and ad-consent screen and wires its three views to click listeners, each given
 * this fragment and its own integer code (7, 10 or 8). updateViews registers a
 * PrivacyBackPressCallback on the MainActivity back dispatcher, and handleBackPress pops
 * fragmentPrivacy.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.privacyfragment

import app.ui.clicks.FragmentClickListener
import app.ui.clicks.ScreenClickListener
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.activities.MainActivity
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import app.databinding.AdConsentBindingBase
import listeners.PrivacySheetListener
import app.privacy.PrivacyBackPressCallback

class FragmentPrivacy : BaseFragment<AdConsentBindingBase>(R.layout.fragment_privacy) {
    override fun handleBackPress() {
        popFrom(R.id.fragmentPrivacy)
    }

    override fun updateViews() {
        (activity as MainActivity).onBackPressedDispatcher.addCallback(
            this,
            PrivacyBackPressCallback(this)
        )
    }

    override fun onViewCreatedOneTime() {
        binding.iconView.setOnClickListener(ScreenClickListener(this, 7))
        binding.secondaryCard.setOnClickListener(FragmentClickListener( this, 10))
        binding.primaryCard.setOnClickListener(PrivacySheetListener(this, 8))
    }

    companion object {


    }
}

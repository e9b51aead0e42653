package com.garvemex.simple.calculator.scientific.ui.fragments.setting

import android.content.Intent
import app.click.ClickDispatcher
import app.databinding.SettingsBinding
import app.ui.clicks.FragmentClickListener
import app.ui.clicks.ScreenClickListener
import extensions.setOnSafeClick
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment

/**
 * Settings screen opened from the toolbar: premium, subscription, theme, language, share and
 * privacy rows.
 */
class FragmentSetting : BaseFragment<SettingsBinding>(R.layout.fragment_setting) {

    override fun handleBackPress() {
        popFrom(R.id.fragmentSetting)
    }

    override fun initViews() {
        binding.backButton.setOnSafeClick { popFrom(R.id.fragmentSetting) }
        // Premium users manage their subscription instead of buying again.
        binding.premiumLayout.setOnSafeClick {
            if (diComponent.configKeys.isPremium()) {
                navigateTo(R.id.fragmentSetting, R.id.manageFragment)
            } else {
                navigateTo(R.id.fragmentSetting, R.id.fragmentPremium)
            }
        }
        binding.subscriptionText.setOnSafeClick { navigateTo(R.id.fragmentSetting, R.id.manageFragment) }
        // Kinds 9 (ClickDispatcher), 9 (ScreenClickListener) and 11 (FragmentClickListener) open
        // the theme, language and privacy screens.
        binding.themeText.setOnClickListener(ClickDispatcher(this, 9))
        binding.languageText.setOnClickListener(ScreenClickListener(this, 9))
        binding.privacyText.setOnClickListener(FragmentClickListener(this, 11))
        binding.shareText.setOnSafeClick {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
                )
            }
            startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
        }
    }
}

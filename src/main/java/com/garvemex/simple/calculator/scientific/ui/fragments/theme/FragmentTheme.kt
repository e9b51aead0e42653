package com.garvemex.simple.calculator.scientific.ui.fragments.theme

import androidx.appcompat.app.AppCompatDelegate
import app.databinding.ThemeSettingsBaseBinding
import app.ui.clicks.FragmentClickListener
import app.ui.clicks.HistoryClickListener
import app.ui.clicks.MathClickListener
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment

/**
 * Dark, light or system theme; the choice is applied and stored on save (each pick already stores
 * the system-theme flag, as the dark and system handlers do).
 */
class FragmentTheme : BaseFragment<ThemeSettingsBaseBinding>(R.layout.fragment_theme) {

    /** The chosen AppCompatDelegate night mode: 2 dark, 1 light, -1 system. */
    @JvmField var selectedTheme: Int = AppCompatDelegate.getDefaultNightMode()

    val nightMode: Int get() = selectedTheme

    override fun handleBackPress() {
        popFrom(R.id.fragmentTheme)
    }

    override fun initViews() {
        val dark = MathClickListener(2, this, binding)
        val system = HistoryClickListener(1, this, binding)
        binding.darkThemeText.setOnClickListener(dark)
        binding.systemThemeText.setOnClickListener(system)
        binding.lightThemeText.setOnClickListener { selectLight() }
        binding.saveText.setOnClickListener(FragmentClickListener(this, 12))
        binding.backImage.setOnClickListener { popFrom(R.id.fragmentTheme) }
        // Show the mode currently in force as selected.
        when (selectedTheme) {
            AppCompatDelegate.MODE_NIGHT_YES -> dark.onClick(null)
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> system.onClick(null)
            else -> selectLight()
        }
    }

    private fun selectLight() {
        selectedTheme = AppCompatDelegate.MODE_NIGHT_NO
        val config = diComponent.configKeys
        config.preferences.edit().putBoolean(config.systemThemeKey, false).apply()
        val context = binding.root.context
        binding.darkThemeText.setBackgroundResource(R.drawable.theme_top_unselected)
        binding.darkThemeText.setTextColor(context.getColor(R.color.icon_color))
        binding.lightThemeText.setBackgroundColor(context.getColor(R.color.colorPrimary))
        binding.lightThemeText.setTextColor(context.getColor(R.color.white))
        binding.systemThemeText.setBackgroundResource(R.drawable.theme_bottom_unselected)
        binding.systemThemeText.setTextColor(context.getColor(R.color.icon_color))
    }
}

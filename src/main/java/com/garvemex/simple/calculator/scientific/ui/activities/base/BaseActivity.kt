/*
 * Base for data-binding activities. It inflates the layout of type T, sets it as the content view
 * in onCreate, and sends back presses to onBackPressAction for subclasses to override. Before
 * onCreate, attachBaseContext applies the saved app language. That makes it the first place
 * diComponent is created.
 */
package com.garvemex.simple.calculator.scientific.ui.activities.base

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.backpress.BackPressCallback
import com.garvemex.simple.calculator.scientific.helpers.koin.DIComponent
import java.util.Locale

abstract class BaseActivity<T : ViewDataBinding>(
    @LayoutRes layoutId: Int
) : AppCompatActivity() {

    /**
     * Inflated with no parent on first access, which is setContentView in onCreate. Subclasses
     * should read it only after super.onCreate.
     */
    val binding by lazy {
        DataBindingUtil.inflate<T>(layoutInflater, layoutId, null, false) as T
    }

    /**
     * Each activity gets its own instance, created lazily on first use in attachBaseContext.
     */
    val diComponent: DIComponent by lazy { DIComponent() }

    // Applies the saved app language to the base context
    override fun attachBaseContext(newBase: Context?) {
        val languageCode = diComponent.configKeys.getLanguageCode()
        val context = newBase?.let {
            // For example, a code of "ar" gives an Arabic locale and a right-to-left layout
            // direction. setDefault changes the default for the whole process, not just this
            // activity. If newBase is null, super receives null.
            val locale = Locale(languageCode)
            Locale.setDefault(locale)
            val configuration = it.resources.configuration
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            it.createConfigurationContext(configuration)
        }
        super.attachBaseContext(context)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The callback is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback {
            onBackPressAction()
        })
    }

    open fun onBackPressAction() {}
}

/*
 * Shows the language list as a navigation destination built on BaseFragment. updateViews fills the
 * list from the configured language code, and each pick rebuilds it from the chosen item's code.
 * initViews hands this destination's id to the base class's navigateBack. The action button passes
 * its click to a ClickDispatcher. The icon pops the back stack through this destination.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.languages

import android.util.Log
import androidx.navigation.fragment.findNavController
import adapters.LanguageAdapter
import app.catalog.LanguageCatalog
import app.click.ClickDispatcher
import app.databinding.LanguageBindingBase
import listeners.LanguageSelectionListener
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.dataModels.LanguageItem
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment

class LanguageFragment : BaseFragment<LanguageBindingBase>(R.layout.fragment_language), LanguageSelectionListener {


    /**
     * Created on first access with this fragment as its listener, so adapter picks reach
     * onLanguageSelected.
     */
    private val adapterLanguage: LanguageAdapter by lazy {
        LanguageAdapter(this)
    }

    private val dpLanguage: LanguageCatalog by lazy {
        LanguageCatalog()
    }


    /**
     * Null until a language is picked, then holds the latest pick.
     */
    var selectedLanguage: LanguageItem? = null
    companion object {
        const val initialPosition = 0
    }

    override fun initViews() {
        navigateBack(R.id.fragmentLanguage)
    }

    override fun updateViews() {


            // This is adapter to display languages in recycler view
            binding.recyclerView.adapter = adapterLanguage

            // Load the list for the current language
            adapterLanguage.updateList(dpLanguage.buildLanguageList(diComponent.configKeys.getLanguageCode()))

    // Listeners
            binding.actionButton.setOnClickListener {
                Log.d("checkSubmit", "onSubmitClick: 3")
                Log.d("checkCountry", "onDismissCalled")
                // A new dispatcher is built on every click from this fragment and the value 5, and
                // the clicked view is forwarded to it.
                ClickDispatcher(this, 5).onClick(it)
            }

            binding.iconImage.setOnClickListener{
                Log.d("checkSubmit", "onSubmitClick: 4")
                // With inclusive set to true, fragmentLanguage itself is removed, returning to the
                // destination beneath it.
                findNavController().popBackStack(R.id.fragmentLanguage, true)
            }



    }

    /**
     * Left empty, so this fragment adds no action of its own when a back press is routed here.
     */
    override fun handleBackPress() {

    }

    // Implemented from LanguageSelectionListener
    override fun onLanguageSelected(languageItem: LanguageItem) {
        selectedLanguage = languageItem
        // Rebuilds the list from the picked item's code so the new selection is shown.
        adapterLanguage.updateList(dpLanguage.buildLanguageList(languageItem.code))
        Log.d("checkSubmit", "onSubmitClick: 1")

    }



}

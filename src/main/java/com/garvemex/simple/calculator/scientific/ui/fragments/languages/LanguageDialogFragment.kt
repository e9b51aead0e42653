/*
 * Shows a full-screen dialog that lists languages in a RecyclerView, first built from the
 * configured language code. Each pick arrives through the LanguageSelectionListener callback, is
 * kept in selectedLanguage, and causes the list to be rebuilt from that item's code. The binding
 * is assigned in onCreateView and read in onViewCreated, so the view must be created before any
 * binding access. The action button and the icon both just call dismiss().
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.languages

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import adapters.LanguageAdapter
import app.catalog.LanguageCatalog
import app.databinding.RecyclerBindingBase
import listeners.LanguageSelectionListener
import utils.screenHeight
import utils.screenWidth
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.dataModels.LanguageItem
import com.garvemex.simple.calculator.scientific.helpers.koin.DIComponent

class LanguageDialogFragment : DialogFragment(), LanguageSelectionListener {

    /**
     * Accessing this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: RecyclerBindingBase

    /**
     * Created on first access with this fragment as its listener, so selections come back to
     * onLanguageSelected.
     */
    private val adapterLanguage: LanguageAdapter by lazy {
        LanguageAdapter(this)
    }

    private val dpLanguage: LanguageCatalog by lazy {
        LanguageCatalog()
    }

    val diComponent = DIComponent()

    /**
     * Stays null until the user picks an entry, then holds the most recent pick.
     */
    var selectedLanguage: LanguageItem? = null
    companion object {
        const val initialPosition = 0
    }

    // Implemented from LanguageSelectionListener
    override fun onLanguageSelected(languageItem: LanguageItem) {
        selectedLanguage = languageItem
        // Rebuilds the list from the chosen item's code, so the catalog marks that entry rather
        // than the configured one.
        adapterLanguage.updateList(dpLanguage.buildLanguageList(languageItem.code))
        Log.d("checkSubmit", "onSubmitClick: 1")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

            // Binding instance of this fragment
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_dialog, container, false)

            return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the window's default background so only the layout's own background is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // This is adapter to display languages in recycler view
        binding.recyclerView.adapter = adapterLanguage

        // Load the list for the current language
        val languageCode = diComponent.configKeys.getLanguageCode()
        // The same catalog call as in onLanguageSelected, here fed the configured code instead of
        // a picked one.
        adapterLanguage.updateList(dpLanguage.buildLanguageList(languageCode))

        // For responsiveness

        binding.rootLayout.requestLayout()

        // Size the dialog to the full screen
        val dynamicWidth = activity.screenWidth() * 1
        val dynamicHeight = activity.screenHeight() * 1

        // Writes the screen size into the root's current layout params, so the root spans the
        // whole screen.
        binding.rootLayout.layoutParams.width = dynamicWidth
        binding.rootLayout.layoutParams.height = dynamicHeight

        // Listeners
        binding.actionButton.setOnClickListener{
            // Closes the dialog without applying selectedLanguage.
            dismiss()
        }

        binding.iconImage.setOnClickListener {
            dismiss()
        }
    }


}

/*
 * Shows two saved lists, math entries and history entries, in one RecyclerView behind a two-button
 * switch, and keeps the last chosen tab in AppSettings.showMath. initViews starts loading an
 * interstitial, and onResume shows it when ads are enabled; the show listener hides historyLayout
 * once the ad appears or fails. Each tab switch restyles both buttons, clears the observers of
 * both LiveData lists for viewLifecycleOwner, installs a fresh adapter and observes only the
 * chosen list. The clear button's visibility follows whether that list is empty. Clear opens
 * dialogDeleteAll, while the conversion icon and the back press pop this fragment.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.history

import adapters.HistoryAdapter
import adapters.MathAdapter
import android.view.View
import androidx.core.content.ContextCompat
import app.ads.AdShowListener
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import app.databinding.HistoryFragmentBinding
import extensions.setOnSafeClick as onClick
import com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable as History
import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable as MathEntity
import settings.AppSettings

class FragmentHistory : BaseFragment<HistoryFragmentBinding>(R.layout.fragment_history) {

    /**
     * Both adapters are reassigned on every tab switch and first set in updateViews, so reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapterHistory: HistoryAdapter
    lateinit var adapterMath: MathAdapter

    override fun initViews() {
        // The isAdded check keeps binding from being touched while the fragment is detached.
        if (isAdded) {
            binding.historyLayout.visibility = View.VISIBLE
        }

        // The int stored under historyInterKey, which defaults to 0 when absent, is passed along
        // with the premium and connectivity flags; loadInterstitial decides what they change.
        diComponent.interstitialAds.loadInterstitial(
            "HistoryInter",
            activity, getString(R.string.admob_interstitial_history_ids),
            diComponent.configKeys.preferences.getInt(diComponent.configKeys.historyInterKey, 0),
            diComponent.configKeys.isPremium(),
            diComponent.networkChecker.isConnected(),
            HistoryInterstitialListener(this@FragmentHistory)
        )
    }

    private fun loadAd() {
        diComponent.interstitialAds.showInterstitial(
            globalActivity,
            object : AdShowListener {
                override fun onAdImpression() {}
                override fun onAdDismissed() {}

                // Shown and failed both hide historyLayout, while impression and dismissal leave
                // the layout as it is.
                override fun onAdShown() {
                    if (isAdded) {
                        binding.historyLayout.visibility = View.GONE
                    }
                }

                override fun onAdFailedToShow() {
                    if (isAdded) {
                        binding.historyLayout.visibility = View.GONE
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to the fragment tries to show an interstitial
        // again.
        if (diComponent.interstitialAds.isAdsEnabled()) {
            loadAd()
        }
    }

    override fun updateViews() {
        // These are starting adapters only; whichever tab method runs next replaces the one it
        // uses.
        adapterMath = MathAdapter(context, globalContext)
        adapterHistory = HistoryAdapter()
        // Restores the tab that was last chosen, as stored by the tab methods below.
        if (AppSettings.showMath) {
            showMathTab()
        } else {
            showHistoryTab()
        }

        binding.mtvHistoryClear.onClick {
            navigateTo(R.id.fragmentHistory, R.id.dialogDeleteAll)
        }
        binding.conversionIv.onClick { popFrom(R.id.fragmentHistory) }

        binding.dalriVoBtn.onClick {
            showMathTab()
        }

        binding.calculatorBtn.onClick {
            showHistoryTab()
        }
    }

    override fun handleBackPress() {
        popFrom(R.id.fragmentHistory)
    }

    private fun showMathTab() {
        val activity = globalActivity
        binding.dalriVoBtn.setTextColor(
            ContextCompat.getColor(activity, R.color.switch_selectedTV_color)
        )
        binding.calculatorBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.calculatorBtn.setTextColor(
            ContextCompat.getColor(globalActivity, R.color.darkerGray)
        )
        binding.dalriVoBtn.setBackgroundResource(R.drawable.switch_selected_bg)
        binding.calculatorBtn.setBackgroundResource(R.drawable.switch_btns_bg)

        // The observers of both lists from earlier tab switches go first.
        diComponent.historyViewModel.histories.removeObservers(viewLifecycleOwner)
        diComponent.mathViewModel.maths.removeObservers(viewLifecycleOwner)
        binding.historyList.adapter = adapterMath
        diComponent.mathViewModel.maths.observe(viewLifecycleOwner) { list ->
            adapterMath.submitList(list)
        }

        // The adapter that stays in place carries a MathItemCallback bound to this fragment.
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        adapterMath = MathAdapter(globalContext, globalContext)
        adapterMath.listener = MathItemCallback(this@FragmentHistory)
        binding.historyList.adapter = adapterMath
        diComponent.mathViewModel.maths.observe(viewLifecycleOwner) { list ->
            val arrayList = ArrayList<MathEntity>()
            if (list.isNotEmpty()) {
                arrayList.addAll(list)
                binding.mtvHistoryClear.visibility = View.VISIBLE
            } else {
                binding.adsContainer.visibility = View.GONE
                binding.mtvHistoryClear.visibility = View.GONE
            }
            adapterMath.submitList(arrayList.toList())
        }
        // Persisted so that updateViews reopens this tab next time.
        AppSettings.showMath = true
    }

    private fun showHistoryTab() {
        val context = requireContext()
        binding.calculatorBtn.setTextColor(
            ContextCompat.getColor(context, R.color.switch_selectedTV_color)
        )
        binding.dalriVoBtn.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.darkerGray)
        )
        binding.calculatorBtn.setBackgroundResource(R.drawable.switch_selected_bg)
        binding.dalriVoBtn.setBackgroundResource(R.drawable.switch_btns_bg)

        // The same removal as in showMathTab, so at most the observer added below remains for this
        // owner.
        diComponent.mathViewModel.maths.removeObservers(viewLifecycleOwner)
        diComponent.historyViewModel.histories.removeObservers(viewLifecycleOwner)
        binding.historyList.adapter = adapterHistory
        diComponent.historyViewModel.histories.observe(viewLifecycleOwner) { list ->
            adapterHistory.submitList(list)
        }

        // A new HistoryAdapter with a HistoryItemCallback bound to this fragment replaces the
        // earlier instance.
        adapterHistory = HistoryAdapter()
        adapterHistory.listener = HistoryItemCallback(this@FragmentHistory)
        binding.historyList.adapter = adapterHistory
        // Same handling as the math list: an empty list hides adsContainer and the clear button,
        // and a non-empty list shows only the clear button.
        diComponent.historyViewModel.histories.observe(viewLifecycleOwner) { list ->
            val arrayList = ArrayList<History>()
            if (list.isNotEmpty()) {
                arrayList.addAll(list)
                binding.mtvHistoryClear.visibility = View.VISIBLE
            } else {
                binding.adsContainer.visibility = View.GONE
                binding.mtvHistoryClear.visibility = View.GONE
            }
            adapterHistory.submitList(arrayList.toList())
        }
        // Recorded so that updateViews reopens the history tab next time.
        AppSettings.showMath = false
    }

}

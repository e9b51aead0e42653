/*
 * Shows the calculation history from the repository's LiveData, along with the working expression
 * and result passed in through the fragment arguments. Users can delete all entries through a
 * navigation action or delete the current one through a child dialog. A native ad area is sized by
 * moving historyGuideline: a non-empty history loads an ad and sets the guideline to 0.55, while
 * hideAdView moves it to 1.0. The history observer writes isListEmpty and the deletedLiveData
 * observer reads it, so what happens after a single deletion depends on the most recent list
 * emission.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.history

import adapters.HistoryAdapter
import adcallbacks.AdCallback
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.enums.NativeType
import com.garvemex.simple.calculator.scientific.ui.dialogs.DialogDeleteCurrent
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import databinding.FragmentHistoryBinding
import dataproviders.DataProvider
import dialogcallbacks.DeleteCurrentCallback
import historylisteners.HistoryItemClickListener
import viewutils.onClick

class HistoryFragment : BaseFragment<FragmentHistoryBinding>(R.layout.fragment_history),
    DeleteCurrentCallback {
    private lateinit var adapterHistory: HistoryAdapter
    private val dpHistory by lazy { DataProvider(18) }
    private var isListEmpty = false

    override fun setUI() {

        // Collapse the ad area unless a native ad can be shown
        if (!(viewModel.internetManager().isConnected() && viewModel.sharedPrefs().run {
                preferences.getInt(historyNativeKey, DEFAULT_INT_VALUE) != 0
            } && !viewModel.sharedPrefs().isAppPurchased())
        ) Handler(Looper.getMainLooper()).postDelayed({
            hideAdView()
        }, 100)

        adapterHistory = HistoryAdapter().apply {
            itemClickListener = HistoryItemClickListener(this@HistoryFragment)
        }
        binding.historyRv.adapter = adapterHistory

        // Unlike the empty-list branch below, this collapse does not check whether a working
        // expression is displayed.
        DialogDeleteCurrent.deletedLiveData.observe(viewLifecycleOwner) {
            if (isListEmpty) {
                hideAdView()
                binding.adsPlaceHolder.visibility = View.GONE
            }
        }


        viewModel.historyRepository().historyLiveData.observe(viewLifecycleOwner) { list ->
            val updatedList = mutableListOf<Any>()
            if (list.isEmpty().not()) {
                isListEmpty = false
                updatedList.addAll(list)

                // This runs on every non-empty emission. The stored historyNativeKey value, the
                // purchase state and the connectivity are passed through to the manager instead of
                // being checked here.
                viewModel.nativeAdsManager.value.loadNativeAd(
                    "History",
                    requireActivity(),
                    binding.adsPlaceHolder,
                    getString(R.string.admob_native_history_ids),
                    viewModel.sharedPrefs().run {
                        preferences.getInt(historyNativeKey, DEFAULT_INT_VALUE)
                    },
                    viewModel.sharedPrefs().isAppPurchased(),
                    viewModel.internetManager().isConnected(),
                    NativeType.CUSTOM_UP,
                    AdCallback(1)
                )
                Log.d("CheckAdInternet", "hideAdView: View Hided")
                if (isAdded) {
                    val v = binding.historyGuideline
                    if (v.layoutParams is ConstraintLayout.LayoutParams) {
                        val layoutParams = v.layoutParams as ConstraintLayout.LayoutParams
                        // This puts the guideline at 55% of the parent; hideAdView uses 1.0f for
                        // the collapsed layout.
                        layoutParams.guidePercent = 0.55f
                        binding.historyGuideline.layoutParams = layoutParams
                    }
                }
                binding.deleteAllBtn.visibility = View.VISIBLE
                binding.noHistoryIv.visibility = View.GONE
                binding.noHistoryTv.visibility = View.GONE
            } else {
                isListEmpty = true
                // With no history, the ad area collapses only when no working expression is
                // displayed.
                if (binding.workingTvText.text.isEmpty()) {
                    hideAdView()
                    binding.adsPlaceHolder.visibility = View.GONE
                }

                binding.deleteAllBtn.visibility = View.GONE
                binding.noHistoryIv.visibility = View.VISIBLE
                binding.noHistoryTv.visibility = View.VISIBLE

            }
            // When the list is empty, updatedList stays empty, so the adapter is cleared.
            adapterHistory.submitList(updatedList.toList())
        }

        binding.deleteAllBtn.onClick {

            navigateTo(R.id.fragmentHistory, R.id.dialogDeleteAll)

        }

        binding.deleteBtn.onClick {
            val myDialogFragment = DialogDeleteCurrent().apply {
                callback = this@HistoryFragment
            }
            myDialogFragment.show(childFragmentManager, "MyDialog")
            Log.d("BottomCHECK", "onClick: Delete Current ")
        }

        binding.conversionIv.onClick {
            navigateBack(R.id.fragmentHistory)

        }

        val dbuendle = arguments

        // An empty bundle clears both texts. A null bundle goes to the else branch, where the safe
        // calls give null for both texts.
        if (dbuendle?.isEmpty == true) {

            binding.workingTvText.text = ""
            binding.resultTvText.text = ""

        } else {
            binding.workingTvText.text = dbuendle?.getString("workingexp")
            binding.resultTvText.text = dbuendle?.getString("resultexp")
        }

        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        if (!(binding.workingTvText.text.isEmpty())) {
            binding.deleteBtn.visibility = View.VISIBLE
        } else {
            binding.deleteBtn.visibility = View.INVISIBLE
        }

    }

    private fun hideAdView() {
        Log.d("CheckAdInternet", "hideAdView: View Hided")
        // This guards access to the binding when the method runs from the delayed post or from an
        // observer after the fragment is detached.
        if (!isAdded) return
        run {
            val v = binding.historyGuideline
            if (v.layoutParams is ConstraintLayout.LayoutParams) {
                val layoutParams = v.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.guidePercent = 1.0f
                binding.historyGuideline.layoutParams = layoutParams
            }
        }
    }

    companion object {
        /**
         * This is the fallback when historyNativeKey is unset, so an unset key counts as zero and
         * makes setUI collapse the ad area.
         */
        private const val DEFAULT_INT_VALUE = 0
    }

    override fun clearUI() {
    }
}

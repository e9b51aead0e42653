package com.garvemex.simple.calculator.scientific.ui.fragments.history

import android.view.View
import app.ads.AdLoadListener

/** The history interstitial's load: without an ad the loading overlay goes away, so the list shows. */
class HistoryInterstitialListener(private val fragment: FragmentHistory) : AdLoadListener {

    override fun onAdLoaded() {}

    override fun onAdFailedToLoad(error: String) = onAdSkipped()

    override fun onAdSkipped() {
        if (fragment.isAdded) {
            fragment.binding.historyLayout.visibility = View.GONE
        }
    }
}

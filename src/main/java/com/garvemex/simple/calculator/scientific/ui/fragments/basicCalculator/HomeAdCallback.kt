package com.garvemex.simple.calculator.scientific.ui.fragments.basicCalculator

import app.ads.AdShowListener

/**
 * Listener for the interstitial shown when the home screen opens; home carries on whatever the
 * ad does, so every event is ignored.
 */
class HomeAdCallback : AdShowListener {
    override fun onAdShown() {}
    override fun onAdFailedToShow() {}
    override fun onAdDismissed() {}
    override fun onAdImpression() {}
}

/*
 * All eight callbacks have empty default bodies; the only one carrying data is onAdFailedToLoad,
 * whose error arrives as a String.
 */
package app.ads

/** Events of a banner or native ad. Every event is optional, so a listener overrides only what it needs. */
interface AdEventListener {
    fun onAdLoaded() {}
    fun onAdFailedToLoad(adError: String) {}
    fun onAdShowFailed() {}
    fun onAdClicked() {}
    fun onAdImpression() {}
    fun onAdClosed() {}
    fun onAdOpened() {}
    fun onAdSkipped() {}
}

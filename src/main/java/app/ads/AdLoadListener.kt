/*
 * Answers to AdGate.loadInterstitial; skipped and already-held cases arrive before that call
 * returns.
 */
package app.ads

/** Outcome of an interstitial load: loaded, failed, or skipped (premium, offline or turned off remotely). */
interface AdLoadListener {
    fun onAdLoaded()
    fun onAdFailedToLoad(error: String)
    fun onAdSkipped()
}

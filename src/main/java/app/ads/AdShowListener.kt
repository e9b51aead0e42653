/*
 * Answers to AdGate.showInterstitial; dismissal and show failure arrive after its showing flag is
 * reset.
 */
package app.ads

/** Events of a full-screen ad once show is asked for; a missing ad reports onAdFailedToShow at once. */
interface AdShowListener {
    fun onAdShown()
    fun onAdFailedToShow()
    fun onAdDismissed()
    fun onAdImpression()
}

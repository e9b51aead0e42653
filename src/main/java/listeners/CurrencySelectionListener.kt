/*
 * Split into two calls, so an implementer receives the code and the flag separately.
 */
package listeners

/** Receives the picked currency: first its code, then its flag drawable. */
interface CurrencySelectionListener {
    fun onCurrencyCodeSelected(code: String)
    fun onCurrencyFlagSelected(flagId: Int)
}

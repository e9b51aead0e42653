/*
 * Keeps one process-wide BillingState, starting as disconnected; setState logs each change before
 * storing it, while direct writes to state skip the log.
 */
package billing

import android.util.Log
import com.belberen.billing.enums.BillingState

/** The latest billing state, shared by the helper and the purchase screens. */
object BillingStateHolder {
    @JvmField var state = BillingState.CONNECTION_DISCONNECTED

    @JvmStatic fun setState(newState: BillingState) {
        Log.d("BillingManager", "state: $newState")
        state = newState
    }
}

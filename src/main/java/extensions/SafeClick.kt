/*
 * Throttles clicks on one view; each call keeps its own lastClick.
 */
package extensions

import android.os.SystemClock
import android.view.View

/** Click listener that ignores a tap coming within one second of the last handled one. */
fun View.setOnSafeClick(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Taps at 5,000 ms and 5,600 ms: the second is dropped. Dropped taps don't update
        // lastClick, so a tap at 6,000 ms passes.
        if (now - lastClick >= 1000L) {
            lastClick = now
            action(it)
        }
    }
}

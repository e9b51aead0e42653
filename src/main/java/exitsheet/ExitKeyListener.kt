/*
 * Gates the Back key on the countdownFinished flag that ExitCountDownTimer sets.
 */
package exitsheet

import android.content.DialogInterface
import android.view.KeyEvent
import com.garvemex.simple.calculator.scientific.ui.bottomSheet.BottomSheetExit

/** Back closes the exit sheet only once its countdown has finished; until then it is swallowed. */
class ExitKeyListener(private val sheet: BottomSheetExit) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP && sheet.countdownFinished) sheet.dismiss()
        // Both Back events are consumed, so the dialog's own Back handling never closes the sheet;
        // dismissing only on the up event closes it once per press.
        return true
    }
}

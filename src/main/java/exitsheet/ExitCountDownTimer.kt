/*
 * Drives the exit sheet's countdown. When it ends, it sets countdownFinished, the flag that
 * ExitKeyListener checks before letting Back close the sheet.
 */
package exitsheet

import android.os.CountDownTimer
import android.view.View
import com.garvemex.simple.calculator.scientific.ui.bottomSheet.BottomSheetExit

/** Counts the exit sheet down from 5 s in timerTextView, then shows the buttons instead. */
class ExitCountDownTimer(private val sheet: BottomSheetExit) : CountDownTimer(5000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Rounds up so that the first tick, just under 5,000 ms, reads 5: 4,990 ms left gives
        // (4,990 + 999) / 1000 = 5.
        sheet.binding.timerTextView.text = ((millisUntilFinished + 999) / 1000).toString()
    }

    override fun onFinish() {
        sheet.countdownFinished = true
        sheet.binding.timerTextView.visibility = View.GONE
        sheet.binding.mtbExit.visibility = View.VISIBLE
        sheet.binding.mtbCancel.visibility = View.VISIBLE
        sheet.binding.sivCross.visibility = View.VISIBLE
    }
}

/*
 * Forwards the click, with its view, to FragmentConversion.onClick, so the fragment's own handler
 * decides from that view what to do.
 */
package listeners

import android.view.View
import com.garvemex.simple.calculator.scientific.ui.fragments.conversions.FragmentConversion

/** The converter's swap button: the fragment's siv_swap case exchanges the two unit labels. */
class SwapListener(private val fragment: FragmentConversion, kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.onClick(v)
    }
}

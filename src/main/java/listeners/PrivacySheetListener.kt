/*
 * Builds a fresh privacy bottom sheet on each click of kind 8 and wires up its two buttons; other
 * kinds do nothing.
 */
package listeners

import android.view.View
import app.ui.clicks.MathClickListener
import app.ui.clicks.ScreenClickListener
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.privacyfragment.FragmentPrivacy
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Click listener of FragmentPrivacy; [kind] 8, its personalised-ads card, opens the privacy sheet. */
class PrivacySheetListener(@JvmField val fragment: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            8 -> { // FragmentPrivacy personalised-ads card: privacy sheet, its button opens the consent options form
                val privacy = fragment as FragmentPrivacy
                val sheet = BottomSheetDialog(privacy.requireContext())
                sheet.setContentView(R.layout.bottom_sheet_privacy_policy)
                // Both lookups use ?., so a layout missing either button leaves that button
                // without a listener rather than crashing. The consent listener receives the
                // fragment and the sheet, and the close listener receives the sheet.
                sheet.findViewById<View>(R.id.consentButton)?.setOnClickListener(MathClickListener(1, privacy, sheet))
                sheet.findViewById<View>(R.id.btnClose)?.setOnClickListener(ScreenClickListener(sheet, 8))
                sheet.show()
            }
        }
    }
}

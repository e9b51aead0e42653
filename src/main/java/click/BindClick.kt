package click

import android.view.View
import extensions.setOnSafeClick

/** The premium screens' name for a safe click: a second tap within a second is ignored. */
fun bindClick(view: View, action: (View) -> Unit) = view.setOnSafeClick(action)

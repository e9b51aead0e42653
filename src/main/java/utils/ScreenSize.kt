package utils

import android.app.Activity
import app.util.UnitCatalog

/** Width of the activity's display in pixels (0 without an activity). */
fun Activity?.screenWidth(): Int = if (this == null) 0 else UnitCatalog.getScreenWidth(this)

/** Height of the activity's display in pixels (0 without an activity). */
fun Activity?.screenHeight(): Int = if (this == null) 0 else UnitCatalog.getScreenHeight(this)

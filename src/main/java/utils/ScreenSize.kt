package utils

import android.app.Activity
import app.util.ScreenMetrics

/** Width of the activity's display in pixels (0 without an activity). */
fun Activity?.screenWidth(): Int = if (this == null) 0 else ScreenMetrics.getScreenWidth(this)

/** Height of the activity's display in pixels (0 without an activity). */
fun Activity?.screenHeight(): Int = if (this == null) 0 else ScreenMetrics.getScreenHeight(this)

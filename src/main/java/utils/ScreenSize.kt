package utils

import android.app.Activity

/** Width of the activity's display in pixels (0 without an activity). */
fun Activity?.screenWidth(): Int = this?.resources?.displayMetrics?.widthPixels ?: 0

/** Height of the activity's display in pixels (0 without an activity). */
fun Activity?.screenHeight(): Int = this?.resources?.displayMetrics?.heightPixels ?: 0

/*
 * Reads the activity's resource display metrics on every call, so the sizes reflect the current
 * configuration, such as a rotation.
 */
package app.util;

import android.app.Activity;

/** Screen size in pixels, used to size dialogs. */
public final class ScreenMetrics {
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}

/*
 * Joins the message and the int by string concatenation, so logWithValue("count: ", 3, tag) logs
 * "count: 3".
 */
package app.logging;

import android.util.Log;

/** Debug logging helpers. */
public final class LogUtils {
    private LogUtils() {
    }

    /** Logs message followed by value under tag. */
    public static void logWithValue(String message, int value, String tag) {
        Log.d(tag, message + value);
    }
}

package app.logging;

import android.util.Log;

/**
 * Debug logging of a message followed by a numeric code, under the given tag.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void log(String message, int code, String tag) {
        Log.d(tag, message + code);
    }
}

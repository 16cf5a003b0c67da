/*
 * Thin static wrappers over android.util.Log under the caller's tag: log, debug and d write at
 * debug level, error and logError at error level. String.valueOf sends a null message as the text
 * null.
 */
package unnamed;

import android.util.Log;

/** The app's logger. */
public class AppLogger {

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}

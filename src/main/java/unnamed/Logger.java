/*
 * Static logging wrappers over android.util.Log. error and warn write through Log.e and Log.w,
 * with or without a throwable.
 */
package unnamed;

import android.util.Log;

public abstract class Logger {
    public static void info(String tag, String message) {
        // 4, 3 and 2 are the values of Log.INFO, Log.DEBUG and Log.VERBOSE.
        isLoggable(tag, 4);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static boolean isLoggable(String tag, int level) {
        // Forwards directly to Log.isLoggable for the tag and level.
        return Log.isLoggable(tag, level);
    }

    public static void debug(String tag, String message) {
        isLoggable(tag, 3);
    }

    public static void verbose(String tag, String message) {
        isLoggable(tag, 2);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}

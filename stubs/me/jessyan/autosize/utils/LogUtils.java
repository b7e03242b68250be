// Stand-in for AndroidAutoSize 1.1.x (me.jessyan:autosize), not served by Maven Central: only the members this app calls.
package me.jessyan.autosize.utils;

import android.util.Log;

/** AutoSize's log: writes to android.util.Log under the tag "AndroidAutoSize" while enabled. */
public final class LogUtils {
    private static final String TAG = "AndroidAutoSize";
    private static boolean debug;

    private LogUtils() {
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        LogUtils.debug = debug;
    }

    public static void d(String message) {
        if (debug) Log.d(TAG, message);
    }

    public static void e(String message) {
        if (debug) Log.e(TAG, message);
    }
}

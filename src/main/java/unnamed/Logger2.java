/*
 * Static helpers write to the Android log under one fixed tag at debug, info, warning or error
 * level, and several names write at the same level. A single shared instance carries a Reporter
 * and the Play services default clock. The Reporter logs a throwable as a warning and never
 * rethrows it.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * The ads SDK's log and shared objects, reached under one name: lines go to the "Ads" tag.
 * instance.reporter takes the exceptions that a signal source reports instead of throwing, and
 * INSTANCE.clock is the clock that stored entries are stamped by.
 */
public final class Logger2 {
    private static final String TAG = "Ads";
    /** The lowest level that callers read before logging; every level is written. */
    public static int level = Log.VERBOSE;
    public static final Logger2 instance = new Logger2();
    /**
     * Both static names refer to the one object, so reporter and clock are shared by every caller
     * whichever name it uses.
     */
    public static final Logger2 INSTANCE = instance;
    public final Reporter reporter = new Reporter();
    public final Clock clock = DefaultClock.getInstance();

    public static final class Reporter {
        /**
         * The where text becomes the log message, and the throwable is attached so its stack trace
         * appears under the warning.
         */
        public void report(String where, Throwable exception) {
            Log.w(TAG, where, exception);
        }
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    /**
     * i, info and log all write at info level with the same tag, so any of them can be used
     * without changing the output.
     */
    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable exception) {
        Log.w(TAG, message, exception);
    }

    public static void error(String message, Throwable exception) {
        Log.e(TAG, message, exception);
    }

    public static void logException(String message, Throwable exception) {
        Log.e(TAG, message, exception);
    }
}

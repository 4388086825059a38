// Stand-in for Google Analytics for Firebase and its ads link (firebase-analytics is served, but it
// starts only with a Firebase project's settings, which the app does not ship): the measurement log
// and event logging. Nothing is measured; events and log lines go to the device log.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public interface AnalyticsLogger {
    Object lock = new Object();
    LogWriter errorLog = new LogWriter(Log.ERROR);
    LogWriter verboseLog = new LogWriter(Log.VERBOSE);

    /** Whether measurement is in the app; it is not. */
    static boolean isAvailable(Context context) {
        return false;
    }

    default boolean isEnabled(Context context) {
        return false;
    }

    /** Logs an app-exception event and waits briefly for analytics to answer. */
    default void logAnalyticsEvent(Bundle bundle) {
    }

    default void logEvent(Context context, String name, String origin, Bundle params) {
        Log.d("FA", "Event " + name + " from " + origin);
    }

    /** Writes measurement log lines at one level. */
    final class LogWriter {
        private final int level;

        public LogWriter(int level) {
            this.level = level;
        }

        public void log(String message) {
            Log.println(level, "FA", message);
        }

        public void logWithArgs(Object arg, Throwable error, String message) {
            Log.println(level, "FA", message + ": " + arg + ", " + error);
        }
    }
}

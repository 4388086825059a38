// Stand-in for Firebase Crashlytics' logger (firebase-crashlytics is served, but keeps it
// internal): lines go to the device log under the "FirebaseCrashlytics" tag, at the levels that tag
// is set to log.
package unnamed;

import android.util.Log;

public final class io {
    public static final io INSTANCE = new io();
    private static final String TAG = "FirebaseCrashlytics";

    public void debug(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message, null);
        }
    }

    public void warn(String message, Throwable throwable) {
        if (Log.isLoggable(TAG, Log.WARN)) {
            Log.w(TAG, message, throwable);
        }
    }
}

/*
 * Static close helpers that ignore null. One logs failures under the Crashlytics tag; the other
 * drops checked failures and lets runtime ones through.
 */
package unnamed;

import android.util.Log;

import java.io.Closeable;

/** Closes resources whose close failures are only logged. */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeOrLog(Closeable closeable, String message) {
        // Null is accepted and does nothing, so callers can pass resources that were never opened.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            // Every failure, checked or runtime, is only logged here and never thrown to the
            // caller.
            Log.e("FirebaseCrashlytics", message, e);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}

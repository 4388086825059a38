/*
 * Closes a resource without hiding the failure that ended its use.
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Kotlin's use {}: closes a resource after a failure, keeping the failure as the one that is
 * thrown and adding any failure of the close to it as suppressed.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        // With a null cause, a close failure is thrown as is. With a cause, that failure gets the
        // close failure added as suppressed. A null closeable does nothing.
        CloseableKt.closeFinally(closeable, cause);
    }
}

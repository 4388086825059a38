/*
 * Gathers helpers that never return normally. Each one wraps or builds an exception and throws it,
 * so a throw can be written as a method call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

/** Rethrow and index helpers of Play services, AndroidX and Guava, reached under one name. */
public final class NullChecker {
    private NullChecker() {
    }

    /** A call into the maps service failed. */
    public static void rethrowRemote(RemoteException exception) {
        throw new RuntimeRemoteException(exception);
    }

    /** A checked cause, wrapped so that it can be thrown from any method. */
    public static void rethrowUnchecked(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void fail(String message) {
        // The message is passed on as given, and no index is added to it.
        throw new IndexOutOfBoundsException(message);
    }
}

/*
 * Its one method always throws, though it is declared to return an exception, so callers can write
 * throw RemoteErrors.rethrow(e) and the compiler treats that path as ended.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

/** A failed call into the map renderer is not recoverable by the caller: it is thrown on unchecked. */
public final class RemoteErrors {
    private RemoteErrors() {}

    public static RuntimeException rethrow(RemoteException e) {
        throw new RuntimeRemoteException(e);
    }
}

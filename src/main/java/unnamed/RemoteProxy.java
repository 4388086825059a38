/*
 * Adds nothing to AidlStubBase; the constructor passes the binder, the descriptor and the last
 * argument straight through.
 */
package unnamed;

import android.os.IBinder;

/**
 * Client side of a map renderer interface whose object is held by a map-level client class (the
 * map itself, the camera update factory).
 */
public class RemoteProxy extends AidlStubBase {
    public RemoteProxy(IBinder binder, String descriptor, int unused) {
        super(binder, descriptor, unused);
    }
}

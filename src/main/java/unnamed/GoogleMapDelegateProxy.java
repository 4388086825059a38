/*
 * Adds nothing to RemoteProxy; the binder, descriptor and third argument go straight to its
 * constructor.
 */
package unnamed;

import android.os.IBinder;

/** Client side of the renderer's IGoogleMapDelegate. */
public final class GoogleMapDelegateProxy extends RemoteProxy {
    public GoogleMapDelegateProxy(IBinder binder, String descriptor, int unused) {
        super(binder, descriptor, unused);
    }
}

/*
 * Forwards marker calls over the binder; MarkerHandle casts its delegate to AidlStubBase and
 * transacts through it.
 */
package unnamed;

import android.os.IBinder;

/** Client side of the renderer's IMarkerDelegate. */
public final class MarkerDelegateProxy extends AidlStubBase implements MarkerDelegate {
    public MarkerDelegateProxy(IBinder binder, String descriptor, int unused) {
        super(binder, descriptor, unused);
    }
}

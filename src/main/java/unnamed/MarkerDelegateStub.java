/*
 * Maps a renderer marker binder to a MarkerDelegate, and returns null for a null binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a marker binder into its interface: the object itself in-process, else a proxy. */
public final class MarkerDelegateStub {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    private MarkerDelegateStub() {}

    public static MarkerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // queryLocalInterface yields the object itself when the binder lives in this process;
        // otherwise calls cross the binder through a new proxy made on each call.
        return local instanceof MarkerDelegate ? (MarkerDelegate) local : new MarkerDelegateProxy(binder, DESCRIPTOR, 3);
    }
}

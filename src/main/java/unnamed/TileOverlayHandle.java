/*
 * remove first drops the overlay from the registry's map, then asks the renderer over Binder to
 * take it off the map.
 */
package unnamed;

import android.os.RemoteException;

/** A tile overlay added to a map, and the registry of the map's tile overlays that holds it. */
public final class TileOverlayHandle {
    public BinderWrapper wrapper;
    public PolygonRegistry registry;

    /** Takes the overlay off the map (code 1). */
    public void remove() {
        // The registry entry is removed first, so it is gone even if the remote call below fails.
        this.registry.map.remove(this.wrapper);
        if (this.wrapper == null) {
            return;
        }
        AidlStubBase proxy = (AidlStubBase) this.wrapper.remote;
        try {
            proxy.transactVoid(proxy.obtainParcel(), 1);
        } catch (RemoteException e) {
            // remove declares no checked exception, so what RemoteErrors.rethrow gives back must
            // be unchecked; a RemoteException, such as from a dead renderer process, reaches
            // callers that way.
            throw RemoteErrors.rethrow(e);
        }
    }
}

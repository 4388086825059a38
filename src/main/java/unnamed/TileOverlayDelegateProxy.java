/*
 * Adds nothing to AidlStubBase; the binder, the descriptor and the third argument are passed
 * through unchanged.
 */
package unnamed;

import android.os.IBinder;

/** Client side of the renderer's ITileOverlayDelegate. */
public final class TileOverlayDelegateProxy extends AidlStubBase implements BinderInterface {
    public TileOverlayDelegateProxy(IBinder binder, String descriptor, int unused) {
        super(binder, descriptor, unused);
    }
}

/*
 * Only forwards its binder, descriptor and third argument to AidlStubBase, and declares no calls
 * of its own.
 */
package unnamed;

import android.os.IBinder;

/** Client side of the renderer's IPolygonDelegate. */
public final class PolygonStub extends AidlStubBase implements IPolygonDelegate {
    public PolygonStub(IBinder binder, String descriptor, int unused) {
        super(binder, descriptor, unused);
    }
}

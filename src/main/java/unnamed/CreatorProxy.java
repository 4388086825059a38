package unnamed;

import android.os.IBinder;

/** Client side of the renderer's ICreator. */
public final class CreatorProxy extends RemoteProxy {
    public CreatorProxy(IBinder binder, String descriptor, int unused) {
        super(binder, descriptor, unused);
    }
}

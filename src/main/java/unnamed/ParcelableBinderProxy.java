/*
 * CircleDelegate binder proxy that passes its binder, string and int arguments unchanged to
 * AidlStubBase.
 */
package unnamed;

import android.os.IBinder;

public final class ParcelableBinderProxy extends AidlStubBase implements CircleDelegate {

    public ParcelableBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}

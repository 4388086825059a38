/*
 * Final AidlStubBase subclass passing its binder, string and int straight to super.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends AidlStubBase {
    public ServiceBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}

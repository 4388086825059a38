/*
 * Concrete binder proxy passing binder, string and int straight to AidlStubBase.
 */
package unnamed;

import android.os.IBinder;

public final class AidlBinderProxy extends AidlStubBase {
    public AidlBinderProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}

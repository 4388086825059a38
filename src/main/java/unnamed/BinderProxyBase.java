/*
 * Binder proxy that exposes AidlStubBase as an IInterface; the base constructor does all setup.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxyBase extends AidlStubBase implements IInterface {
    public BinderProxyBase(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

}

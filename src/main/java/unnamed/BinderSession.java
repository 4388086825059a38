/*
 * Final subclass that passes a binder, an interface descriptor and a call type unchanged to
 * AidlStubBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends AidlStubBase {
    public BinderSession(IBinder binder, String interfaceDescriptor, int callType) {
        super(binder, interfaceDescriptor, callType);
    }
}

/*
 * Plain binder proxy that adds nothing beyond the AidlStubBase constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends AidlStubBase {
	public BinderProxy(IBinder iBinder, String str, int i) {
		super(iBinder, str, i);
	}
}

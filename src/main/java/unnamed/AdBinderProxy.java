/*
 * Binder proxy for the ad service interface; AidlStubBase does all construction.
 */
package unnamed;

import android.os.IBinder;

public final class AdBinderProxy extends AidlStubBase implements AdServiceInterface {
	public AdBinderProxy(IBinder iBinder, String str, int i) {
		super(iBinder, str, i);
	}
}

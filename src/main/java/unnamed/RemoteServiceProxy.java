/*
 * Binder-backed RemoteInterface whose constructor only forwards binder, name and cat to
 * AidlStubBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy
	extends AidlStubBase
	implements RemoteInterface
{
	public RemoteServiceProxy(IBinder binder, String name, int cat) {
		super(binder, name, cat);
	}
}

/*
 * Sends an error event across a binder: sendEvent writes the ErrorParcel into a fresh parcel from
 * obtainParcel and transacts it with code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CallbackBinderProxy extends AidlStubBase implements EventCallbackService {
	public CallbackBinderProxy(IBinder iBinder, String str, int i) {
		super(iBinder, str, i);
	}

	@Override
	public final void sendEvent(ErrorParcel error) throws android.os.RemoteException {
		Parcel parcel = obtainParcel();
		ParcelHelper.writeParcelable(parcel, error);
		transact(parcel, 1);
	}
}

/*
 * Receives full-screen content callbacks over a binder and forwards them to an optional
 * ContentCallback. dispatch maps transaction code 1 to a show failure carrying the unparcelled
 * error, 2 to shown and 3 to dismissed. Codes 4 and 5 are acknowledged with no action, and any
 * other code returns false. With a null callback, every notification does nothing.
 */
package unnamed;

import android.os.Parcel;

public final class FullScreenCallbackStub extends BinderStub implements FullScreenCallbackApi {
	public final ContentCallback callback;

	public FullScreenCallbackStub(ContentCallback callback) {
		super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
		this.callback = callback;
	}

	@Override
	public final void notifyShown() {
		ContentCallback callback = this.callback;
		if (callback != null) {
			callback.onShown();
		}
	}

	@Override
	public final boolean dispatch(int i, Parcel parcel, Parcel parcel2) {
		switch (i) {
			case 1:
				ErrorParcel error = (ErrorParcel)ParcelHelper.readParcelable(parcel, ErrorParcel.CREATOR);
				ParcelHelper.enforceNoDataAvail(parcel);
				onEventData(error);
				break;
			case 2:
				notifyShown();
				break;
			case 3:
				notifyDismissed();
				break;
			case 4:
			case 5:
				break;
			default:
				return false;
		}

		// Only handled codes reach here, so the reply records success before returning true.
		parcel2.writeNoException();
		return true;
	}

	@Override
	public final void notifyDismissed() {
		ContentCallback callback = this.callback;
		if (callback != null) {
			callback.onDismissed();
		}
	}

	@Override
	public final void onEventData(ErrorParcel error) {
		ContentCallback callback = this.callback;
		if (callback != null) {
			callback.onShowFailed(error.toError());
		}
	}

	@Override
	public final void notifyImpression() {
	}

	@Override
	public final void notifyClick() {
	}
}

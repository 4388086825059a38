/*
 * Implements an ad-click listener as a Binder stub under the IAdClickListener descriptor; incoming
 * transaction code 1 calls the handler's handleAdClick and replies with no exception.
 */
package unnamed;

import android.os.Parcel;

public final class AdClickListenerStub extends BinderStub implements AdClickListener {
    public final AdClickHandler handler;

    public AdClickListenerStub(AdClickHandler handler) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.handler = handler;
    }

    @Override
    public final void onAdClicked() {
        handler.handleAdClick();
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Only code 1 is handled; returning false reports any other code as unhandled.
        if (code != 1) {
            return false;
        }
        onAdClicked();
        reply.writeNoException();
        return true;
    }
}

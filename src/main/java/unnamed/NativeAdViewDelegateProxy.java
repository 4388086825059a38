/*
 * Client-side binder proxy: each method gets a parcel from obtainParcel, writes its arguments, and
 * sends it to the remote delegate with a fixed transaction code. getAssetView alone reads a reply,
 * turning the returned binder into a RemoteObjectRef through ObjectWrapperFactory.asInterface;
 * every other method uses transact and returns nothing.
 */
package unnamed;

// Binder proxy for the remote native ad view delegate.
public final class NativeAdViewDelegateProxy extends AidlStubBase implements NativeAdViewDelegate {

    public NativeAdViewDelegateProxy(android.os.IBinder iBinder) {
        // The descriptor string passed to AidlStubBase names the remote interface and must be the
        // one the remote side expects.
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate", 6);
    }

    @Override
    public final RemoteObjectRef getAssetView(String s0) {
        android.os.Parcel parcel = this.obtainParcel();
        parcel.writeString(s0);
        // Transaction 2 is a round trip; the binder in the reply is wrapped and returned.
        return ObjectWrapperFactory.asInterface(this.transactForReply(parcel, 2));
    }

    @Override
    public final void setClickConfirmingView(RemoteObjectRef iObjectWrapper) {
        android.os.Parcel parcel = this.obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, iObjectWrapper);
        this.transact(parcel, 9);
    }

    @Override
    public final void setMediaContentView(RemoteObjectRef objectWrapper) {
        android.os.Parcel parcel = this.obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, objectWrapper);
        this.transact(parcel, 7);
    }

    @Override
    public final void registerView(RemoteObjectRef u0) {
        android.os.Parcel parcel = this.obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, u0);
        this.transact(parcel, 3);
    }

    @Override
    public final void setAssetView(RemoteObjectRef u0, String s0) {
        android.os.Parcel parcel = this.obtainParcel();
        // The string goes in before the wrapper, and the remote side must read code 1 in that
        // order.
        parcel.writeString(s0);
        ParcelHelper.writeStrongInterface(parcel, u0);
        this.transact(parcel, 1);
    }

    @Override
    public final void setAdChoicesView(RemoteObjectRef iObjectWrapper) {
        android.os.Parcel parcel = this.obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, iObjectWrapper);
        this.transact(parcel, 6);
    }

    @Override
    public final void setClickListener(BinderHolder zzaefVar) {
        android.os.Parcel parcel = this.obtainParcel();
        ClassLoader remoteClassLoader = ParcelHelper.classLoader;
        ParcelHelper.writeStrongInterface(parcel, zzaefVar);
        this.transact(parcel, 8);
    }

    @Override
    public final void setVideoController(AdSessionInfo u0, int n) {
        android.os.Parcel parcel = this.obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, u0);
        // The wrapper comes before the int, the order the remote side must read for code 5.
        parcel.writeInt(n);
        this.transact(parcel, 5);
    }
}

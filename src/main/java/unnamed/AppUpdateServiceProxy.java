/*
 * Client-side Binder proxy for a remote update service that exposes two calls. Each call packs the
 * interface token, a string, a Bundle and a callback binder into a Parcel and transacts it on the
 * wrapped IBinder. No reply Parcel is read, so any result can only come back through the callback
 * binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements AppUpdateService, IInterface {
   public final IBinder remote;

   public AppUpdateServiceProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final void requestCompleteUpdate(String name, Bundle extras, CompleteUpdateCallback callback) throws RemoteException {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
      data.writeString(name);
      int marker = ParcelCodec.marker;
      // Writes 1 as a presence flag ahead of the Bundle, then writes the Bundle itself; extras
      // must be non-null because writeToParcel is called on it directly.
      data.writeInt(1);
      extras.writeToParcel(data, 0);
      data.writeStrongBinder(callback);

      try {
         // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting and no reply is
         // passed; code 2 selects this call and code 3 the other. The finally block recycles the
         // Parcel even if transact throws.
         this.remote.transact(2, data, null, 1);
      } finally {
         data.recycle();
      }
   }

   @Override
   public final void requestUpdateInfo(String name, Bundle extras, UpdateInfoCallback callback) throws RemoteException {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
      data.writeString(name);
      int marker = ParcelCodec.marker;
      data.writeInt(1);
      extras.writeToParcel(data, 0);
      data.writeStrongBinder(callback);

      try {
         this.remote.transact(3, data, null, 1);
      } finally {
         data.recycle();
      }
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }
}

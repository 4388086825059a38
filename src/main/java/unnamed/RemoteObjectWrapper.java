/*
 * Wraps a remote polygon delegate so that equality and hashing are answered by the remote side.
 * equals sends the other wrapper's delegate in transaction 19 and reads a nonzero int as true, and
 * hashCode returns the int from transaction 20.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

public final class RemoteObjectWrapper {

   public final IPolygonDelegate remote;

   public RemoteObjectWrapper(IPolygonDelegate delegate) {
      Preconditions.checkNotNull(delegate);
      this.remote = delegate;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof RemoteObjectWrapper)) {
         return false;
      }
      try {
         // Keeps the RemoteException handler valid for the remote call below.
         if (false) {
            throw (RemoteException) null;
         }
         IPolygonDelegate otherRemote = ((RemoteObjectWrapper) other).remote;
         // Assumes the delegate is a PolygonStub; any other implementation raises
         // ClassCastException here.
         AidlStubBase proxy = (PolygonStub) this.remote;
         Parcel data = proxy.obtainParcel();
         ParcelUtils.writeStrongInterface(data, otherRemote);
         Parcel reply = proxy.transact(data, 19);
         boolean result = reply.readInt() != 0;
         reply.recycle();
         return result;
      } catch (RemoteException e) {
         // RemoteErrors.rethrow reports the failure; the false that follows only matters if
         // rethrow returns normally.
         RemoteErrors.rethrow(e);
         return false;
      }
   }

   @Override
   public final int hashCode() {
      try {
         // Keeps the RemoteException handler valid for the remote call below.
         if (false) {
            throw (RemoteException) null;
         }
         AidlStubBase proxy = (PolygonStub) this.remote;
         Parcel reply = proxy.transact(proxy.obtainParcel(), 20);
         int result = reply.readInt();
         reply.recycle();
         return result;
      } catch (RemoteException e) {
         RemoteErrors.rethrow(e);
         // Reached only if RemoteErrors.rethrow returns normally.
         return 0;
      }
   }
}

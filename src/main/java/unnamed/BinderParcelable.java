/*
 * Parcelable that is written to a parcel as a strong binder: writeToParcel wraps this object in a
 * CallbackStub, and onNotify is an empty hook for subclasses.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BinderParcelable implements Parcelable
{
    public CallbackBinder callback;
    public static final Parcelable.Creator<BinderParcelable> CREATOR;
    
    static {
        CREATOR = new IndexedCreator(21);
    }
    
    public void onNotify(final int n, final Bundle bundle) {
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Synchronized so the stub is created only once and every parcel write reuses the same
        // binder.
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new CallbackStub(this);
            }
            parcel.writeStrongBinder(this.callback.asBinder());
        }
    }
}

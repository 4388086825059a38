/*
 * Binder stub that answers transaction codes 1 and 2 and ignores connection and status events.
 */
package unnamed;

import android.os.Parcel;

public final class TransactionStub extends BinderStub implements StatusListener
{
    public TransactionStub(final String descriptor) {
        super(descriptor);
    }
    
    @Override
    public final void onConnected() {
    }
    
    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2) {
        // Code 1 replies at once without reading input. Code 2 reads and discards one int and
        // checks the parcel was fully read before replying. Any other code returns false, so the
        // transaction counts as unhandled.
        if (n != 1) {
            if (n != 2) {
                return false;
            }
            parcel.readInt();
            ParcelHelper.checkFullyRead(parcel);
        }
        parcel2.writeNoException();
        return true;
    }
    
    @Override
    public final void onStatus(final int n) {
    }
}

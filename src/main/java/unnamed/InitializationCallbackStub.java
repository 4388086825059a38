/*
 * Binder stub that receives an initialization callback carrying a list of adapter status parcels
 * and routes it by a type code. Type 0 hands the list to a consumer. Any other type marks the held
 * initializer as finished, converts the list to an InitializationState and notifies every listener
 * it had queued.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class InitializationCallbackStub extends BinderStub implements InitializationCallback
{
    /**
     * Cast by callbackType: an AdapterStatusConsumer for 0, an AdsInitializer for any other value.
     */
    public final Object target;
    public final int callbackType;

    public InitializationCallbackStub(int type, Object target) {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        this.callbackType = type;
        this.target = target;
    }

    @Override
    public final boolean onTransact(int transactionCode, Parcel data, Parcel reply) {
        // Only transaction code 1 is handled; other codes return false so the binder treats them
        // as unknown.
        if (transactionCode != 1) {
            return false;
        }
        List<AdapterStatusParcel> list = data.createTypedArrayList(AdapterStatusParcel.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        onInitialized(list);
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onInitialized(List list) {
        switch (callbackType) {
            default: {
                AdsInitializer initializer = (AdsInitializer) target;
                ArrayList<InitializationListener> arrayList;
                // The flags change and the queue is copied and cleared under the initializer's
                // lock; the listeners are then called on the copy after the lock is released.
                synchronized (initializer.lock) {
                    initializer.initializing = false;
                    initializer.initialized = true;
                    arrayList = new ArrayList<>(initializer.pendingListeners);
                    initializer.pendingListeners.clear();
                }
                InitializationState state = AdsInitializer.toInitializationState(list);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    arrayList.get(i).onInitializationComplete(state);
                }
                return;
            }
            case 0:
                ((AdapterStatusConsumer) target).accept(list);
        }
    }
}

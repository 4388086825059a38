/*
 * Runs one AdManager action picked by an integer mode fixed at construction, so one Runnable type
 * can be posted for several actions. Mode 0 starts the manager, 1 sends the ads-exhausted notices
 * to its two remote listeners, 2 logs a timestamped event, 3 and 4 both update, and any other
 * value finishes.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final AdManager owner;

    /**
     * The single-argument form always uses mode 0 and rejects a null manager when the runnable is
     * built, not later when it runs.
     */
    public ActionRunnable(AdManager manager) {
        this.mode = 0;
        Objects.requireNonNull(manager);
        this.owner = manager;
    }

    /**
     * Mode values outside 0 to 4 fall to the finish branch in run().
     */
    public ActionRunnable(AdManager manager, int mode) {
        this.mode = mode;
        this.owner = manager;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.start();
                return;
            case 1: {
                AdManager manager = this.owner;
                // Each listener is tried on its own: a RemoteException from the first is logged
                // and the second is still notified.
                AidlStubBase aidlStubBase = manager.exhaustedListener;
                if (aidlStubBase != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        AdRequest adRequest = (AdRequest) manager.requestSupplier.get();
                        Parcel parcel = aidlStubBase.obtainParcel();
                        ParcelHelper.writeParcelable(parcel, adRequest);
                        // The first listener receives a freshly supplied request, written as a
                        // parcelable and sent with transaction code 2.
                        aidlStubBase.transactOneway(parcel, 2);
                    } catch (RemoteException e) {
                        int bugSeverity = Logger2.level;
                        Logger2.warn("Failed to call onAdsExhausted");
                    }
                }

                AidlStubBase aidlStubBase2 = manager.exhaustedCallback;
                if (aidlStubBase2 != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        String str = manager.adUnitId;
                        Parcel parcel2 = aidlStubBase2.obtainParcel();
                        // The second listener receives only the ad unit id string, not a request,
                        // under the same code 2.
                        parcel2.writeString(str);
                        aidlStubBase2.transactOneway(parcel2, 2);
                    } catch (RemoteException e) {
                        int bugSeverity = Logger2.level;
                        Logger2.warn("Failed to call onAdsExhausted");
                    }
                }
                return;
            }
            case 2:
                // Nothing is logged when no event logger is set; otherwise the event carries the
                // current wall-clock time and the manager's count, key and state.
                if (this.owner.eventLogger != null) {
                    AdManager manager = this.owner;
                    long currentTimeMillis = System.currentTimeMillis();
                    int count = manager.getCount();
                    String key = manager.getKey();
                    AdState state = manager.state;
                    manager.eventLogger.logEvent("", "", currentTimeMillis, count, 0, null, state, key);
                }
                return;
            case 3:
                this.owner.update();
                return;
            case 4:
                this.owner.update();
                return;
            default:
                this.owner.finish();
        }
    }
}

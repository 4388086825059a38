/*
 * Pairs one filter with its receiver; the filter and receiver are fixed, while the two flags are
 * plain fields changed in place after construction.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * One registration in BroadcastHub; removed is set when it is unregistered so that a broadcast
 * already on its way skips it.
 */
public final class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean broadcasting;
    public boolean removed;

    public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}

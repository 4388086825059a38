/*
 * Forwards each broadcast to the owner object picked by kind, and each call casts the owner to the
 * type its branch expects. The owner's type is only checked by that cast when a broadcast arrives,
 * so a mismatched owner fails there with a ClassCastException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvivel.tracks.worker.SendCoordinatesWorker;

/**
 * Broadcast receiver that hands what it gets to its owner: kind 1 a BroadcastTracker, kind 2 the
 * send-coordinates worker, which sends the current position.
 */
public final class ReceiverAdapter extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public ReceiverAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every kind other than 1 takes the worker branch, and that branch passes on neither the
        // context nor the intent.
        switch (kind) {
            case 1:
                ((BroadcastTracker) owner).onReceive(intent);
                return;
            default:
                ((SendCoordinatesWorker) owner).sendPosition();
        }
    }
}

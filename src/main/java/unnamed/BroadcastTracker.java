/*
 * Base for components that react to a system broadcast. A subclass supplies the IntentFilter and
 * handles each Intent, while register and unregister attach and detach one shared receiver on the
 * application context and log each step with the subclass name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.Logger;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public abstract class BroadcastTracker extends ContextComponent
{
    /**
     * Built once per tracker and handed this tracker and the selector 1; unregister must pass the
     * very instance that register passed.
     */
    public final ReceiverAdapter receiver;

    public BroadcastTracker(final Context context, final TaskExecutor callbackHost) {
        super(context, callbackHost);
        this.receiver = new ReceiverAdapter(1, this);
    }

    /**
     * Called on every register, so a new filter is built each time the receiver is attached.
     */
    public abstract IntentFilter createIntentFilter();

    public abstract void onReceive(final Intent intent);

    @Override
    public final void register() {
        final Logger h = Logger.get();
        final String tag = Logger.tagWithPrefix("BroadcastTracker");
        final StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName());
        sb.append(": registering receiver");
        h.debug(tag, sb.toString());
        this.appContext.registerReceiver(this.receiver, this.createIntentFilter());
    }

    @Override
    public final void unregister() {
        final Logger h = Logger.get();
        final String tag = Logger.tagWithPrefix("BroadcastTracker");
        final StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName());
        sb.append(": unregistering receiver");
        h.debug(tag, sb.toString());
        // Valid only after register; the platform throws IllegalArgumentException for a receiver
        // that is not registered.
        this.appContext.unregisterReceiver(this.receiver);
    }
}

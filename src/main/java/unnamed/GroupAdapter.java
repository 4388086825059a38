/*
 * Both fields are final, so the handler and the rebuild Runnable stay the same instances for the
 * adapter's lifetime.
 */
package unnamed;

import android.os.Handler;

/**
 * The list adapter of a preference screen: syncRunnable rebuilds its rows, posted on handler.
 */
public final class GroupAdapter {
    public final Handler handler;
    public final Runnable syncRunnable;

    public GroupAdapter(Handler handler, Runnable syncRunnable) {
        this.handler = handler;
        this.syncRunnable = syncRunnable;
    }
}

/*
 * Each handler is stored with its executor until cancel. cancel flips the flag once, takes the
 * list under the lock and runs the handlers after releasing it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Lets the caller of an asynchronous call cancel it; handlers registered before or after the
 * cancellation run once, on their executor.
 */
public final class CancellationHandle {
    private final ArrayList<Object[]> handlers = new ArrayList<>();
    private boolean cancelled;

    public void register(Runnable handler, Executor executor) {
        synchronized (this) {
            if (!this.cancelled) {
                this.handlers.add(new Object[]{handler, executor});
                return;
            }
        }
        // Registered after cancellation, the handler is run at once, outside the lock.
        executor.execute(handler);
    }

    public void cancel() {
        ArrayList<Object[]> toRun;
        synchronized (this) {
            // A second cancel returns here, so no handler runs twice.
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            toRun = new ArrayList<>(this.handlers);
            this.handlers.clear();
        }
        for (Object[] entry : toRun) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
    }

    public synchronized boolean isCancelled() {
        return this.cancelled;
    }
}

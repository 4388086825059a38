/*
 * Holds only a completer and a cancelled flag; volatile lets work on another thread see cancel
 * without locking.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** The work bound to a completer; cancelled once the completer's future is cancelled. */
public final class CompleterFuture {
    public final CallbackToFutureAdapter.Completer completer;
    public volatile boolean cancelled;

    public CompleterFuture(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    public void cancel() {
        cancelled = true;
    }
}

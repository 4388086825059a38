/*
 * Routes a Future's outcome to exactly one of the two Callback methods, through a blocking get().
 * If run before the future completes, get() blocks the running thread. The callback is cast in the
 * constructor, so a wrong type fails there with ClassCastException.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runs when a future completes and hands its value to the callback's onSuccess, or the cause of
 * its failure to onFailure.
 */
public final class FutureCallbackRegistration implements Runnable {
    public final int kind;
    public final Future future;
    public final Callback callback;

    public FutureCallbackRegistration(int kind, Future future, Object callback) {
        this.kind = kind;
        this.future = future;
        this.callback = (Callback) callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            // An ExecutionException only wraps the real failure, so its cause is passed on; the
            // wrapper itself goes only when the cause is null.
            callback.onFailure(e.getCause() != null ? e.getCause() : e);
            return;
        } catch (InterruptedException e) {
            // Restores the interrupt flag that get() cleared, so code further up this thread still
            // sees it.
            Thread.currentThread().interrupt();
            callback.onFailure(e);
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        // Outside the try, so an exception thrown by onSuccess itself is not reported to
        // onFailure.
        callback.onSuccess(value);
    }
}

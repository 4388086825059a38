/*
 * A Runnable that carries one error to its callback, so the error can be posted to an executor or
 * handler and delivered there.
 */
package unnamed;

/**
 * Hands a failure to a MarkerCallback on the thread that runs it.
 */
public final class ErrorDispatch implements Runnable {
    public final MarkerCallback callback;
    public final Exception error;

    public ErrorDispatch(MarkerCallback callback, Exception error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        this.callback.onError(this.error);
    }
}

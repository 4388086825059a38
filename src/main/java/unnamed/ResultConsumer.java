/*
 * Passes both outcomes unchanged to the wrapped callback whatever kind holds, with no thread
 * switch or transformation of its own.
 */
package unnamed;

/** Kind 13 passes a future's result or failure on to the callback it wraps. */
public final class ResultConsumer implements Callback {
    public final int kind;
    public final Callback callback;

    public ResultConsumer(int kind, Callback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.onSuccess(result);
    }

    @Override
    public void onFailure(Throwable cause) {
        callback.onFailure(cause);
    }
}

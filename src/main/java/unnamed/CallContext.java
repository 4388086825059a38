/*
 * Both fields are final and kept as passed; callers must test cancellation for null before
 * registering on it.
 */
package unnamed;

/**
 * One asynchronous call: its cancellation (null when it cannot be cancelled) and what to tell
 * when its work has run.
 */
public final class CallContext {
    public final CancellationHandle cancellation;
    public final Runnable onDone;

    public CallContext(CancellationHandle cancellation, Runnable onDone) {
        this.cancellation = cancellation;
        this.onDone = onDone;
    }
}

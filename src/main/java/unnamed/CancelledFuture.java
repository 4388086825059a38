/*
 * The constructor cancels every instance at once, so INSTANCE can be shared by all callers.
 */
package unnamed;

/**
 * A future that is already cancelled, handed out when a task may no longer start.
 */
public final class CancelledFuture extends OutputFuture {
    public static final CancelledFuture INSTANCE = new CancelledFuture();

    public CancelledFuture() {
        cancel(false);
    }
}

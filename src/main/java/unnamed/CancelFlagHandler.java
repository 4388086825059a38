/*
 * run only sets the shared AtomicBoolean, so the cancelling thread and the worker see the same
 * flag without locking; running it twice changes nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Marks a call as cancelled, so that its queued work is skipped.
 */
public final class CancelFlagHandler implements Runnable {
    public final AtomicBoolean cancelled;
    public final int kind;

    public CancelFlagHandler(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.cancelled.set(true);
    }
}

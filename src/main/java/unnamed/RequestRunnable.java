/*
 * Checks the shared cancel flag once, when run starts; a cancel after that point stops neither the
 * work nor the onDone call, and kind is never read.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The queued work of an asynchronous call: unless the call was cancelled first, the work is
 * released and the call told it has run.
 */
public final class RequestRunnable implements Runnable {
    public final AtomicBoolean cancelled;
    public final CallContext callContext;
    public final Releasable work;
    public final int kind;

    public RequestRunnable(AtomicBoolean cancelled, CallContext callContext, Releasable work, int kind) {
        this.cancelled = cancelled;
        this.callContext = callContext;
        this.work = work;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.cancelled.get()) {
            return;
        }
        this.work.release();
        // onDone is optional, and when present it runs right after the work on the same thread.
        if (this.callContext.onDone != null) {
            this.callContext.onDone.run();
        }
    }
}

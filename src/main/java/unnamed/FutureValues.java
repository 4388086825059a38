/*
 * Reads a completed future's value without giving up on interrupts: get() is retried after each
 * InterruptedException, and the flag is restored on the way out.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Reads the value of a future that has already completed.
 */
public final class FutureValues {
    private FutureValues() {
    }

    /** A future that is not done yet is a caller error; a failed one throws its ExecutionException. */
    public static Object getDone(Future future) throws ExecutionException {
        // Checking isDone first means get() cannot block, so the retry loop below cannot wait.
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // The interrupt is remembered and get() is tried again; the done future then
                    // returns or throws its failure.
                    interrupted = true;
                }
            }
        } finally {
            // In finally, so the flag is set again whether get() returned or threw.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}

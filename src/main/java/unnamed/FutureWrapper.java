/*
 * An identity adapter: wrap returns the very instance it receives, adding no copy and no listener.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Gives a future the form that callbacks are added to; a listenable future already has it. */
public final class FutureWrapper {
    private FutureWrapper() {
    }

    public static ListenableFuture wrap(ListenableFuture future) {
        return future;
    }
}

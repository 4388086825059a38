/*
 * A single-method interface, so any lambda or method reference that returns a ListenableFuture can
 * implement it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Starts asynchronous work and returns its future.
 */
public interface FutureCallable {
    ListenableFuture call();
}

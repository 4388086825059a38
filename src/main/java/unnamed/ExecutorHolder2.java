/*
 * Immutable holder that passes a single callback executor to the code that posts request results
 * through it.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor on which request callbacks are delivered (the main thread on Android).
 */
public final class ExecutorHolder2 {
    public final Executor callbackExecutor;

    public ExecutorHolder2(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}

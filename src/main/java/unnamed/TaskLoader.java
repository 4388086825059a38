/*
 * Pairs the executor that loads are submitted to with an int kind; both are fixed at construction.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/** Runs loads of a media period one at a time on its own executor. */
public final class TaskLoader {
    public final ExecutorService executor;
    public final int kind;

    public TaskLoader(ExecutorService executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }
}

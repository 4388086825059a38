/*
 * Creates a fixed pool of size threads on the first execute, then hands every task to it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** An executor with a fixed number of threads, started on the first task. */
public final class WorkerPool implements Executor {
    public final int size;
    private ExecutorService pool;

    public WorkerPool(int size) {
        this.size = size;
    }

    @Override
    public synchronized void execute(Runnable command) {
        // Checked under the method's lock, so two concurrent first calls cannot each create a
        // pool.
        if (pool == null) {
            // size must be positive, or newFixedThreadPool throws IllegalArgumentException on this
            // first call.
            pool = Executors.newFixedThreadPool(size);
        }
        pool.execute(command);
    }
}

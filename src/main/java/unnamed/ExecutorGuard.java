/*
 * Caps concurrency with a semaphore: execute blocks the caller until a slot is free, then wraps
 * the job so that finishTask returns the slot.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

/**
 * Runs at most a fixed number of jobs at a time on an executor: each job (DispatchTask kind 2)
 * frees its slot when it ends, also when it throws.
 */
public final class ExecutorGuard implements Executor {
    public final Executor executor;
    private final Semaphore slots;

    public ExecutorGuard(Executor executor, int limit) {
        this.executor = executor;
        this.slots = new Semaphore(limit);
    }

    @Override
    public void execute(Runnable job) {
        // Waits without honouring interrupts. With limit 2 and two jobs running, a third caller
        // blocks until one finishes.
        this.slots.acquireUninterruptibly();
        try {
            this.executor.execute(new DispatchTask(2, this, job));
        } catch (RuntimeException e) {
            // If the executor rejects the job, the slot taken above is given back before
            // rethrowing, so no permit leaks.
            this.slots.release();
            throw e;
        }
    }

    public void finishTask() {
        this.slots.release();
    }
}

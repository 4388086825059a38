/*
 * Runs submitted work one task after another on a shared ExecutorService by chaining each new task
 * onto the previously queued one. Both enqueue methods swap tail under the lock and return the new
 * task, so callers can follow its completion. execute skips the chain and runs the task straight
 * on the executor, so it gives no ordering.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService executor;

    // Last queued task; new work is chained after it
    public ListenableTask tail;

    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
        // Starting from an already completed task lets the first enqueued job chain in the same
        // way as any later one.
        this.tail = RequestFactory2.immediate(null);
    }

    public final ListenableTask enqueueRunnable(Runnable runnable) {
        ListenableTask next;
        // Reading tail, chaining onto it and storing the result happen under one lock, so two
        // concurrent callers cannot both chain onto the same tail.
        synchronized (this.lock) {
            next = this.tail.then(this.executor, new ConstructorCreator(7, runnable));
            this.tail = next;
        }
        return next;
    }

    public final ListenableTask enqueueCallable(Callable callable) {
        ListenableTask next;
        synchronized (this.lock) {
            next = this.tail.then(this.executor, new ConstructorCreator(6, callable));
            this.tail = next;
        }
        return next;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}

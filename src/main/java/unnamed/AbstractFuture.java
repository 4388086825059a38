/*
 * Runs a computation lazily on the thread of the first get caller and shares the outcome with
 * every other caller. The state goes from null to STARTED when a get claims the run, then to DONE,
 * CANCELLED or an ExecutionException, and whoever wins each compare-and-set decides it. Other
 * callers block on a one-shot latch that run releases in its finally block, or that cancel
 * releases when it cancels before any run began.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractFuture implements Future {

    public static final FutureState STARTED = new FutureState("started", null);

    public static final FutureState CANCELLED = new FutureState("cancelled", null);

    public static final FutureState DONE = new FutureState("done", null);

    public abstract Object compute() throws ExecutionException;

    /**
     * Written before the state leaves STARTED, so a thread that sees a final state or passes the
     * latch reads the computed value.
     */
    public volatile Object value;
    // Holds null before the first get, one of the state markers, or the ExecutionException of a failed run.
    public final AtomicReference state = new AtomicReference(null);
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile Thread runner;

    // Computes the value on the calling thread and records how the computation ended.
    public final void run() {
        this.runner = Thread.currentThread();
        try {
            this.value = compute();
            // Retries only while the state still reads STARTED; if cancel already swapped in
            // CANCELLED, the value stays stored but the state remains cancelled.
            do {
                if (this.state.compareAndSet(STARTED, DONE)) {
                    break;
                }
            } while (this.state.get() == STARTED);
        } catch (RuntimeException e) {
            do {
                if (this.state.compareAndSet(STARTED, new ExecutionException(e))) {
                    return;
                }
            } while (this.state.get() == STARTED);
        } catch (ExecutionException e2) {
            do {
                if (this.state.compareAndSet(STARTED, e2)) {
                    return;
                }
            } while (this.state.get() == STARTED);
        } finally {
            // Counting down in finally releases waiting callers even when compute throws or cancel
            // changed the state.
            this.runner = null;
            this.latch.countDown();
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (this.state.get() == CANCELLED) {
            return true;
        }
        if (this.state.get() == DONE) {
            return false;
        }
        if (mayInterruptIfRunning) {
            Thread t = this.runner;
            if (t != null) {
                do {
                    if (this.state.compareAndSet(STARTED, CANCELLED)) {
                        t.interrupt();
                        return true;
                    }
                } while (this.state.get() == STARTED);
            }
        }
        // Cancelling before any get started must release the latch here, since run will never
        // count it down; returns false when the state is STARTED without interrupt or holds an
        // exception.
        do {
            if (this.state.compareAndSet(null, CANCELLED)) {
                this.latch.countDown();
                return true;
            }
        } while (this.state.get() == null);
        return false;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        while (true) {
            // Exactly one caller wins this swap and computes on its own thread; the rest wait on
            // the latch.
            if (this.state.compareAndSet(null, STARTED)) {
                run();
                break;
            } else if (this.state.get() != null) {
                this.latch.await();
                break;
            }
        }
        // A stored ExecutionException is rethrown to each caller; the marker states return the
        // value field.
        ExecutionException e = (ExecutionException) this.state.get();
        if (e == null || e instanceof FutureState) {
            return this.value;
        }
        throw e;
    }

    @Override
    public final boolean isCancelled() {
        return this.state.get() == CANCELLED;
    }

    @Override
    public final boolean isDone() {
        ExecutionException e = (ExecutionException) this.state.get();
        return e != null && e != STARTED;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        while (true) {
            if (this.state.compareAndSet(null, STARTED)) {
                run();
                break;
            } else if (this.state.get() != null) {
                // The timeout bounds only waiting for another thread's run; a caller that wins the
                // swap runs compute to completion.
                if (!this.latch.await(timeout, unit)) {
                    throw new TimeoutException();
                }
                break;
            }
        }
        ExecutionException e = (ExecutionException) this.state.get();
        if (e == null || e instanceof FutureState) {
            return this.value;
        }
        throw e;
    }
}

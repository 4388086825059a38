/*
 * Wraps a base r20 dispatcher so that no more than parallelism worker slots are claimed at once. N
 * and O both enqueue the runnable into a shared queue. When a slot is free they claim it and hand
 * one jl6 worker, built around the first queued task, to the base dispatcher. The slot count is
 * read without locking, but claims and releases are made under lock. Delayed calls A and B go to
 * the base dispatcher when it implements jd0, and otherwise to pb0.a.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedParallelismDispatcher extends r20 implements jd0 {
    /**
     * The field updater lets the count be read without the lock, while claims and releases still
     * happen under it.
     */
    public static final AtomicIntegerFieldUpdater RUNNING_WORKERS = AtomicIntegerFieldUpdater.newUpdater(LimitedParallelismDispatcher.class, "runningWorkers$volatile");
    private volatile int runningWorkers$volatile;
    public final jd0 delegate;
    public final r20 dispatcher;
    public final int parallelism;
    public final mm1 queue = new mm1();
    public final Object lock = new Object();

    public LimitedParallelismDispatcher(r20 baseDispatcher, int i) {
        jd0 delay = baseDispatcher instanceof jd0 ? (jd0) baseDispatcher : null;
        this.delegate = delay == null ? pb0.a : delay;
        this.dispatcher = baseDispatcher;
        this.parallelism = i;
    }

    @Override
    public final ii0 A(long j, d33 block, p20 context) {
        return this.delegate.A(j, block, context);
    }

    @Override
    public final void B(long j, yq continuation) {
        this.delegate.B(j, continuation);
    }

    @Override
    public final void N(p20 context, Runnable runnable) {
        this.queue.a(runnable);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = RUNNING_WORKERS;
        // The unlocked read skips the lock when all slots look busy; tryAcquireWorker checks again
        // under the lock, because the count may have changed.
        if (atomicIntegerFieldUpdater.get(this) < this.parallelism && tryAcquireWorker()) {
            Runnable takeNextTask = takeNextTask();
            // Null means other workers drained the queue first, and takeNextTask has already
            // released the slot claimed just before.
            if (takeNextTask == null) {
                return;
            }
            try {
                // N differs from O only in passing the worker to xh0.b instead of the base
                // dispatcher's O.
                xh0.b(this.dispatcher, this, new jl6(this, takeNextTask, 7, false));
            } catch (Throwable th) {
                // If handing off the worker throws, the claimed slot is given back so the count
                // does not stay raised.
                atomicIntegerFieldUpdater.decrementAndGet(this);
                throw th;
            }
        }
    }

    @Override
    public final void O(p20 context, Runnable runnable) {
        this.queue.a(runnable);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = RUNNING_WORKERS;
        if (atomicIntegerFieldUpdater.get(this) < this.parallelism && tryAcquireWorker()) {
            Runnable takeNextTask = takeNextTask();
            if (takeNextTask == null) {
                return;
            }
            try {
                this.dispatcher.O(this, new jl6(this, takeNextTask, 7, false));
            } catch (Throwable th) {
                atomicIntegerFieldUpdater.decrementAndGet(this);
                throw th;
            }
        }
    }

    public final Runnable takeNextTask() {
        while (true) {
            Runnable runnable = (Runnable) this.queue.d();
            if (runnable != null) {
                return runnable;
            }
            // Give up the worker slot, but take it back if work arrived in the meantime.
            synchronized (this.lock) {
                AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = RUNNING_WORKERS;
                atomicIntegerFieldUpdater.decrementAndGet(this);
                // This recheck under the lock covers work queued after the empty poll. For
                // example, with parallelism 1 and count 1, a producer's tryAcquireWorker fails, so
                // this worker must take back its slot and keep polling.
                if (this.queue.c() == 0) {
                    return null;
                }
                atomicIntegerFieldUpdater.incrementAndGet(this);
            }
        }
    }

    public final boolean tryAcquireWorker() {
        synchronized (this.lock) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = RUNNING_WORKERS;
            if (atomicIntegerFieldUpdater.get(this) >= this.parallelism) {
                return false;
            }
            atomicIntegerFieldUpdater.incrementAndGet(this);
            return true;
        }
    }

    public final String toString() {
        // For example, a base dispatcher printing as "Default" with parallelism 4 gives
        // "Default.limitedParallelism(4)".
        return this.dispatcher + ".limitedParallelism(" + this.parallelism + ')';
    }
}

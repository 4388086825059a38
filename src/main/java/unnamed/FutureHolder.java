/*
 * Aggregates a list of ListenableFutures into one ResolvableFuture. The constructor registers a
 * DispatchTask on every input, and decrementAndMaybeComplete counts finished inputs on an atomic
 * counter that starts at the input count, so only the call that reaches zero collects the values.
 * Collection reads each input with FutureValues.getDone, which holds because every input is done
 * by then. cancel and handleException complete the result from outside, and the last decrement
 * then leaves it as it is.
 */
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A future that completes when all its inputs have: with the list of their values in input
 * order, with the first failure, or cancelled when an input is. Each input reports through a
 * DispatchTask kind 0 run on the thread that completes it.
 */
public final class FutureHolder {
    public final ResolvableFuture<List<Object>> result = ResolvableFuture.create();
    /** The inputs; null once the aggregate is cancelled. */
    public List<ListenableFuture> futures;
    private final AtomicInteger remaining;

    public FutureHolder(List<ListenableFuture> futures) {
        this.futures = futures;
        // Starts at the number of inputs, so each input must report exactly once for the count to
        // reach 0.
        this.remaining = new AtomicInteger(futures.size());
        // A direct executor: a listener runs on the thread that completes its input, or at once
        // inside addListener if the input is already done.
        Executor direct = Runnable::run;
        // With no inputs no listener ever fires, so the empty result is set here; the counter also
        // starts at 0 and is never decremented.
        if (futures.isEmpty()) {
            this.result.set(new ArrayList<>());
        }
        for (ListenableFuture future : futures) {
            future.addListener(new DispatchTask(this, future, 0), direct);
        }
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.result.cancel(mayInterruptIfRunning);
    }

    public void handleException(Throwable failure) {
        this.result.setException(failure);
    }

    /**
     * Counts one input as finished; after the last one the values are collected, unless given.
     */
    public void decrementAndMaybeComplete(FutureCollection collection) {
        // A supplied collection short-circuits: its values become the result and the counter is
        // left untouched.
        if (collection != null) {
            this.result.set(collection.values);
            return;
        }
        // Only the call that takes the count to exactly 0 goes on; with 3 inputs, the first two
        // calls stop here and the third reads all values. A result that is already done, whether
        // cancelled or failed, is left as it is.
        if (this.remaining.decrementAndGet() != 0 || this.result.isDone()) {
            return;
        }
        // A null input list leaves nothing to collect; the local copy reads the field once for
        // both the null check and the loop.
        List<ListenableFuture> inputs = this.futures;
        if (inputs == null) {
            return;
        }
        ArrayList<Object> values = new ArrayList<>();
        try {
            for (ListenableFuture input : inputs) {
                values.add(FutureValues.getDone(input));
            }
            this.result.set(values);
        } catch (Exception e) {
            // For a failed input getDone throws ExecutionException, so that input's own failure
            // becomes the result's. The loop stops at the first input that throws, so earlier
            // values are discarded.
            this.result.setException(e.getCause() != null ? e.getCause() : e);
        }
    }
}

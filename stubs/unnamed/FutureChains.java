// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the ad request pipeline; ads never fill.
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Futures of the ad pipeline: a step run after a future, and a completed future. */
public final class FutureChains {
    private FutureChains() {
    }

    /**
     * Runs step on executor with the input's value once it has one; the result completes with the
     * future that step returns, or with the input's or step's failure.
     */
    public static ChainedFuture chain(ListenableFuture input, RequestContinuation step, Executor executor) {
        ChainedFuture result = new ChainedFuture(null);
        input.addListener(() -> {
            ResolvableFuture failed = ResolvableFuture.create();
            try {
                result.completeFrom(step.apply(input.get()));
            } catch (ExecutionException e) {
                failed.setException(e.getCause());
                result.completeFrom(failed);
            } catch (Throwable e) {
                failed.setException(e);
                result.completeFrom(failed);
            }
        }, executor);
        return result;
    }

    public static ListenableFuture completed(Object value) {
        ResolvableFuture future = ResolvableFuture.create();
        future.set(value);
        return future;
    }
}

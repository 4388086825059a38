/*
 * Makes the protected completion methods of AbstractResolvableFuture public, so code holding the
 * future can complete it; set and setException return whether this call was the one that completed
 * it.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future completed from outside: by a value, an exception, cancellation, or the outcome of
 * another future (setFrom). Only the first completion counts; listeners run once it is done.
 */
public class OutputFuture extends AbstractResolvableFuture implements TaskFuture {
    @Override
    public boolean set(Object result) {
        return super.set(result);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    // Takes over the other future's outcome when it completes.
    public void setFrom(ListenableFuture future) {
        // setFuture's boolean is dropped, so a caller cannot tell whether the future was already
        // done.
        setFuture(future);
    }
}

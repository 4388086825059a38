/*
 * Blocks the caller until a ListenableTask finishes or a fixed wait runs out, then turns the
 * task's outcome into a return or an exception. Completion listeners run on one shared
 * single-thread executor created at class load, so the listener does not need the waiting thread
 * to be free.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
    public static final ExecutorService continuationExecutor;

    static {
        AtomicLong counter = new AtomicLong(1L);
        ThreadFactoryCounter threadFactory = new ThreadFactoryCounter(0, counter);
        // One worker with an unbounded queue; tasks rejected after shutdown are dropped silently
        // by DiscardPolicy.
        ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(
                1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), threadFactory, new ThreadPoolExecutor.DiscardPolicy());

        ExecutorService executor = Executors.unconfigurableExecutorService(poolExecutor);
        Runtime.getRuntime().addShutdownHook(new Thread(new ShutdownRunnable(1, executor),
                "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        continuationExecutor = executor;
    }

    public static void awaitTask(ListenableTask task) throws InterruptedException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        // The listener is given the latch; the wait below ends early only when the latch reaches
        // zero.
        task.addOnCompleteListener(continuationExecutor, new ConstructorCreator(25, latch));

        // Wait less on the main thread
        if (Looper.getMainLooper() == Looper.myLooper()) {
            latch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            latch.await(4000L, TimeUnit.MILLISECONDS);
        }

        // Outcomes: success returns with the result unused; cancellation throws
        // CancellationException; a completed failure rethrows the task's exception; a task still
        // running after the wait throws TimeoutException.
        if (task.isSuccessful()) {
            task.getResult();
        } else {
            if (task.isCanceled()) {
                throw new CancellationException("Task is already canceled");
            }
            if (task.isComplete()) {
                Errors.rethrow(task.getException());
            } else {
                throw new TimeoutException();
            }
        }
    }
}

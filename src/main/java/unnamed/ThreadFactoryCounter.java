/*
 * A ThreadFactory whose naming rule depends on kind: arg is an AtomicLong for kind 0 and a String
 * for kind 1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes threads by kind: 0 names each thread of the crash reporter's task-continuation executor
 * with the next number of the shared counter; 1 gives every thread the one name it was made with.
 */
public final class ThreadFactoryCounter implements ThreadFactory {
    public final int kind;
    public final Object arg;

    public ThreadFactoryCounter(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        if (kind == 0) {
            Thread thread = new Thread(runnable);
            // getAndIncrement returns the value before adding one, so a counter that starts at 1
            // names the threads ...1, ...2 and so on, with no repeats across threads.
            thread.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong) arg).getAndIncrement());
            return thread;
        }
        // Every kind but 0 lands here, so arg must be a String, and all threads made here share
        // that one name.
        return new Thread(runnable, (String) arg);
    }
}

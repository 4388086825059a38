/*
 * Sends numbered events to an EventLog, passing each code minus one and -1L as the second
 * argument, and measures work with EventTrackers. runLogged wraps a Runnable between start and
 * finish. logFuture starts a tracker and registers a TaskMapper holding it as a listener on the
 * future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class TaskLogger {

    public final EventLog logger;

    public TaskLogger(LoggingConfig config, EventLog logger) {
        this.logger = logger;
    }

    public final EventTracker createTracker(int i) {
        EventTracker tracker = new EventTracker(i, this.logger);
        return tracker;
    }

    public final void logError(int i, Throwable th) {
        // Codes are shifted down by one, so code 1 is logged as 0.
        this.logger.log(i - 1, -1L, th, null);
    }

    public final void logEvent(int i) {
        this.logger.log(i - 1, -1L, null, null);
    }

    public final void logFuture(int i, ListenableFuture listenableFuture) {
        EventTracker tracker = createTracker(i);
        tracker.start();
        TaskMapper callback = new TaskMapper(this, tracker);
        // The listener is registered with DirectExecutor.INSTANCE, not with a separate executor.
        listenableFuture.addListener(new FutureCallbackRegistration(0, listenableFuture, callback), DirectExecutor.INSTANCE);
    }

    public final void logMessage(int i, String str) {
        this.logger.log(i - 1, -1L, null, str);
    }

    public final void runLogged(int i, Runnable runnable) {
        EventTracker tracker = createTracker(i);
        try {
            tracker.start();
            runnable.run();
        } catch (Throwable th) {
            try {
                tracker.fail(th);
                throw th;
            } finally {
                tracker.finish();
            }
        }
        tracker.finish();
    }
}

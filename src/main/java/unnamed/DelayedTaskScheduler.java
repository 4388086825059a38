/*
 * Runs an abstract task after a delay on one handler, which all instances share and which is bound
 * to the app's main looper. schedule cancels any pending post, records the current time in
 * scheduledAt and posts the runnable. cancel resets scheduledAt to 0 and removes the post.
 */
package unnamed;

import android.os.Handler;
import com.google.android.gms.common.internal.Preconditions;

public abstract class DelayedTaskScheduler {
	public final ServiceHost context;
	public final TaskRunnable runnable;
	public volatile long scheduledAt;
	public static volatile LooperHandler sharedHandler;

	/**
	 * Instantiates a delayed task
	 */
	public DelayedTaskScheduler(ServiceHost context) {
		Preconditions.checkNotNull(context);
		this.context = context;
		runnable = new TaskRunnable(this, context, 17, false);
	}

	/**
	 * Runs the task
	 */
	public abstract void run();

	/**
	 * Schedule the task to run
	 *
	 * @param delayMs time before the task runs, in milliseconds
	 */
	public final void schedule(long delayMs) {
		// Cancelling first keeps at most one post of this runnable pending; a negative delay
		// therefore only cancels.
		cancel();
		if (delayMs >= 0) {
			ServiceHost host = context;
			host.getClock().getClass();
			scheduledAt = System.currentTimeMillis();
			// postDelayed returns false when the looper is exiting; the failure is only logged,
			// and scheduledAt stays set.
			if (!getHandler().postDelayed(runnable, delayMs)) {
				host.getLogger().warn.log(Long.valueOf(delayMs), "Failed to schedule delayed post. time");
			}
		}
	}

	/**
	 * Cancel the task
	 */
	public final void cancel() {
		scheduledAt = 0;
		getHandler().removeCallbacks(runnable);
	}

	public final Handler getHandler() {
		LooperHandler handler;
		// The volatile field lets the fast path skip the lock; the second null check under the
		// lock ensures only one handler is created.
		if (sharedHandler != null) {
			return sharedHandler;
		}
		synchronized (DelayedTaskScheduler.class) {
			if (sharedHandler == null) {
				sharedHandler = new LooperHandler(context.getAppContext().getMainLooper(), 2);
			}
			handler = sharedHandler;
		}
		return handler;
	}
}

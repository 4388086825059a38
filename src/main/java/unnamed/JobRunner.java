/*
 * Keeps due jobs in a list keyed by absolute nanoTime. schedule adds a job and starts a worker,
 * and a worker takes a due job with awaitJobToRun. afterRun puts the job back when runOnce asks
 * for another run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Runs scheduled jobs on an executor's threads. Each worker is a DispatchRunnable3 kind 24: it
 * takes the next due job under this runner's lock, runs it, and hands back the delay before its
 * next run. All state changes happen under the lock.
 */
public final class JobRunner {
    public final Logger logger = Logger.getLogger(JobRunner.class.getName());
    public final Executor executor;
    public final ArrayList<Job> scheduled = new ArrayList<>();
    public int runCallCount;

    public JobRunner(Executor executor) {
        this.executor = executor;
    }

    /** Schedules job to run after delayNanos and starts a worker for it. */
    public void schedule(Job job, long delayNanos) {
        synchronized (this) {
            // The due time is absolute in nanoTime units; awaitJobToRun compares it by
            // subtraction.
            job.nextRunNanos = System.nanoTime() + delayNanos;
            this.scheduled.add(job);
        }
        // Each schedule call starts one worker, and it does so after the lock is released.
        this.executor.execute(new DispatchRunnable3(24, this));
    }

    /** The first job that is due, taken off the schedule; null when none is due. */
    public Job awaitJobToRun() {
        long now = System.nanoTime();
        for (int i = 0; i < this.scheduled.size(); i++) {
            Job job = this.scheduled.get(i);
            // Subtracting before comparing keeps the test right even if nanoTime wraps. A job due
            // exactly now counts as due.
            if (job.nextRunNanos - now <= 0) {
                // The method returns right after removing, so the shifted indices are never read.
                this.scheduled.remove(i);
                return job;
            }
        }
        return null;
    }

    /** A job that asks for another run (delay >= 0) is scheduled again; failed ones are dropped. */
    public static void afterRun(JobRunner runner, Job job, long delayNanos, boolean completedNormally) {
        // A delay of -1 from runOnce means the job is done and is not re-added. A job whose run
        // did not complete normally is dropped whatever its delay.
        if (completedNormally && delayNanos >= 0) {
            job.nextRunNanos = System.nanoTime() + delayNanos;
            runner.scheduled.add(job);
        }
    }
}

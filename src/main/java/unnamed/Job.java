/*
 * Base class of scheduled jobs. JobRunner stores the due time in nextRunNanos and reschedules the
 * job from the delay that runOnce returns.
 */
package unnamed;

/**
 * A named job of a JobQueue. runOnce() returns the delay in ns before it runs again, or -1 when
 * it is done.
 */
public abstract class Job {
    public final String name;
    public JobQueue queue;
    /** When the job may run next, in System.nanoTime() units. */
    public long nextRunNanos;

    public Job(String name) {
        this.name = name;
    }

    public abstract long runOnce();
}

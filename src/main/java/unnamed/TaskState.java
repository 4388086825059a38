/*
 * Every instance starts at NOT_RUN, so the first compareAndSet from NOT_RUN succeeds and any later
 * one fails.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Run state of a task that may start only once; it moves from TaskStatus.NOT_RUN to STARTED or
 * CANCELLED by compareAndSet.
 */
public final class TaskState extends AtomicReference<Object> {
    /**
     * Counts TaskState constructions across all instances.
     */
    public static int instances;

    public TaskState() {
        super(TaskStatus.NOT_RUN);
        instances++;
    }
}

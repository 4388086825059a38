/*
 * A thread that sets its own Android process priority from the factory before running task.
 */
package unnamed;

import android.os.Process;

/**
 * A thread of NamedThreadFactory: it runs its task at the factory's thread priority.
 */
public final class WorkerThread extends Thread {
    public final NamedThreadFactory factory;
    public final Runnable task;

    public WorkerThread(NamedThreadFactory factory, Runnable runnable, String name, Runnable task) {
        super(runnable, name);
        this.factory = factory;
        this.task = task;
    }

    /**
     * run is overridden, so the runnable passed to the Thread constructor is never run; only task
     * is.
     */
    @Override
    public void run() {
        Process.setThreadPriority(factory.priority);
        task.run();
    }
}

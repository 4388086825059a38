// Stand-in for queues of unserved libraries (Crashlytics' worker and the like): runs the tasks it
// is given on its executor; it keeps the task that runs now and those that wait.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public Object activeTask;
    public final Object pendingTasks = new ArrayDeque<Object>();
    public final Object executor;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    public void add(Runnable task) {
        ((Executor) executor).execute(task);
    }

    public void submit(Runnable task) {
        add(task);
    }
}

package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs a Callable on an executor (DispatchTask kind 28) and completes a Play services task with
 * its value or exception.
 */
public final class TaskWrapper {
    public final TaskCompletion completion = new TaskCompletion();

    public TaskWrapper(Executor executor, Callable<Object> callable) {
        executor.execute(new DispatchTask(28, callable, this));
    }
}

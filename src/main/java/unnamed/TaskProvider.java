/*
 * BaseTaskFactory variant that supplies a DefaultTask plus an ExecutorTask bound to the given
 * executor, and a single TaskConfig(1) as its default list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskProvider extends BaseTaskFactory {
    @Override
    public final List createTasks(Executor executor) {
        return Arrays.asList(new DefaultTask(), new ExecutorTask(executor));
    }
    @Override
    public final List createDefaultTasks() {
        return Collections.singletonList(new TaskConfig(1));
    }

    public TaskProvider(int i) {
        super(i);
    }
}

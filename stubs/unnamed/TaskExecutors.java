// Stand-in for play-services-tasks' TaskExecutors (served) under the name the code uses.
package unnamed;

public final class TaskExecutors {
    public static final TaskExecutor DEFAULT = TaskExecutor.DEFAULT;
    public static final TaskExecutor executor = TaskExecutor.DEFAULT;

    private TaskExecutors() {
    }
}

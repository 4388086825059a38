/*
 * Each wrapper owns its own TaskCompletion, created along with it.
 */
package unnamed;

/**
 * The task that DispatchTask kind 28 completes with its Callable's value or exception.
 */
public final class TaskWrapper {
    public final TaskCompletion completion = new TaskCompletion();
}

// Stand-in for play-services-tasks' TaskCompletionSource (served) under the name the code uses,
// with its task as the code's own task type.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskSource<T> extends TaskCompletionSource<T> {
    public final CrashTask<T> task = PendingTask.of(getTask());
}

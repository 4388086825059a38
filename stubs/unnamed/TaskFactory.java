// Stand-in for play-services-tasks' Tasks (served) under the name the code uses.
package unnamed;

import com.google.android.gms.tasks.Tasks;

public final class TaskFactory {
    private TaskFactory() {
    }

    public static <T> CrashTask<T> completed(T result) {
        return PendingTask.of(Tasks.forResult(result));
    }
}

// Stand-in for play-services-tasks' Task (served): see PendingTask. The one concrete wrapper, so
// every wrapped task is of each of the code's task types.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class CrashTask<T> extends ListenableTask<T> {
    public CrashTask(Task<T> task) {
        super(task);
    }

    /** onSuccessTask under the name the code uses. */
    public <R> CrashTask<R> continueOnSuccess(Executor executor, SuccessContinuation<T, R> continuation) {
        return onSuccessTask(executor, continuation);
    }
}

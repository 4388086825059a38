// Stand-in for play-services-tasks' Task (served): see PendingTask. Adds the chaining members the
// code calls by other names.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class ListenableTask<T> extends PendingTask<T> {
    public ListenableTask(Task<T> task) {
        super(task);
    }

    /** addOnCompleteListener under the name the code uses. */
    public final ListenableTask<T> addListener(TaskCompleteListener listener) {
        addOnCompleteListener((com.google.android.gms.tasks.OnCompleteListener) listener);
        return this;
    }

    /** continueWith under the name the code uses. */
    public final <R> CrashTask<R> then(Executor executor, Continuation<T, R> continuation) {
        return continueWith(executor, continuation);
    }
}

// Stand-in for play-services-tasks' OnCompleteListener (served) under the name the code uses:
// the finished task reaches persistResult as the code's own task type.
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface TaskCompleteListener extends OnCompleteListener<Object> {
    void persistResult(PendingTask task);

    @Override
    default void onComplete(Task<Object> task) {
        persistResult(PendingTask.of(task));
    }
}

// Stand-in for play-services-tasks' Continuation (served) under the name the code uses: the
// finished task reaches connectAndFetch as the code's own task type.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface TaskChain extends Continuation<Object, Object> {
    Object connectAndFetch(PendingTask task) throws Exception;

    @Override
    default Object then(Task<Object> task) throws Exception {
        return connectAndFetch(PendingTask.of(task));
    }
}

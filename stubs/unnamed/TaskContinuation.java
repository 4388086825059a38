// Stand-in for play-services-tasks' SuccessContinuation (served) under the name the code uses;
// implementers give either then or chainTask.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public interface TaskContinuation extends SuccessContinuation<Object, Object> {
    @Override
    default Task then(Object result) throws Exception {
        return chainTask(result);
    }

    default ListenableTask chainTask(Object result) throws Exception {
        throw new UnsupportedOperationException("then or chainTask must be given");
    }
}

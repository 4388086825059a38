// Stand-in for a Firebase Remote Config internal (not served): the step that would open the
// real-time config connection once the installation id and token are known. There is no
// real-time server, so it gives a failed task.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class DispatchContinuation implements Continuation {
    public final int kind;
    public final RealtimeConnection connection;
    public final Task idTask;
    public final Task tokenTask;

    public DispatchContinuation(int kind, RealtimeConnection connection, Task idTask, Task tokenTask) {
        this.kind = kind;
        this.connection = connection;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
    }

    @Override
    public Object then(Task task) {
        return Tasks.forException(new IOException("No real-time config server."));
    }
}

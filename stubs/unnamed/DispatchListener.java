// Stand-in for a Firebase Remote Config internal (not served): ends a connection attempt, which
// marks the real-time connection as no longer connecting.
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DispatchListener implements OnCompleteListener {
    public final int kind;
    public final RealtimeConnection connection;
    public final Task task;

    public DispatchListener(int kind, RealtimeConnection connection, Task task) {
        this.kind = kind;
        this.connection = connection;
        this.task = task;
    }

    @Override
    public void onComplete(Task completed) {
        connection.setConnecting(false);
    }
}

// Stand-in for the executors that play-services-tasks and Play Core code names: DEFAULT runs on
// the main thread, IMMEDIATE on the calling thread.
package unnamed;


import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public enum TaskExecutor implements Executor {
    DEFAULT,
    IMMEDIATE;

    @Override
    public void execute(Runnable command) {
        if (this == IMMEDIATE) {
            command.run();
        } else {
            TaskExecutors.MAIN_THREAD.execute(command);
        }
    }
}

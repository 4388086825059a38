// Stand-in for Firebase internals (served, but kept internal): a background executor that runs
// tasks one after another on its own thread.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkerExecutor implements Executor {
    public final int kind;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public WorkerExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}

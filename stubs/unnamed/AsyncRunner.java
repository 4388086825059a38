// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// runs a task on an executor and gives its future.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class AsyncRunner {
    private AsyncRunner() {
    }

    public static Future submit(Callable task, Executor executor) {
        FutureTask future = new FutureTask(task);
        executor.execute(future);
        return future;
    }
}

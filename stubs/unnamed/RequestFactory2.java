// Stand-in for static helpers of served libraries under the name the code uses: play-services-
// tasks' Tasks (results wrapped as the code's own task type) and androidx.webkit's boundary cast.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class RequestFactory2 {
    private RequestFactory2() {
    }

    public static <T> CrashTask<T> forResult(T result) {
        return PendingTask.of(Tasks.forResult(result));
    }

    public static <T> CrashTask<T> immediate(T result) {
        return forResult(result);
    }

    public static <T> CrashTask<T> fromException(Exception e) {
        return PendingTask.of(Tasks.<T>forException(e));
    }

    /** Runs the command on the executor; the task completes when it has run. */
    public static CrashTask<Void> execute(final Runnable command, Executor executor) {
        return PendingTask.of(Tasks.call(executor, new Callable<Void>() {
            @Override
            public Void call() {
                command.run();
                return null;
            }
        }));
    }

    public static CrashTask<Void> whenAll(Collection<? extends Task> tasks) {
        return PendingTask.of(Tasks.whenAll((Collection<? extends Task<?>>) (Collection) tasks));
    }

    public static CrashTask<java.util.List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return PendingTask.of(Tasks.whenAllComplete(tasks));
    }

    public static <T> T cast(Class<T> type, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}

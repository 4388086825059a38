/*
 * completedTask wraps a task made by Tasks.forResult, which is already complete and successful
 * with the given value.
 */
package unnamed;

import com.google.android.gms.tasks.Tasks;

/**
 * Task helpers: a task already completed with a value.
 */
public final class Helpers {
    private Helpers() {
    }

    public static ListenableTask completedTask(Object value) {
        return new ListenableTask(Tasks.forResult(value));
    }
}

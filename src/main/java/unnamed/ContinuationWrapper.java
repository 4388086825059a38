/*
 * Ignores kind and always treats owner as a MultiTaskHelper whose secondary is an ItemLoader. A
 * successful task is returned unchanged. A failed or cancelled task is replaced by the task that
 * requestId returns.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Kind 26 follows an app set id request of MultiTaskHelper: a successful task is passed on as it
 * is, a failed one is replaced by the id the app keeps itself (the helper's ItemLoader).
 */
public final class ContinuationWrapper implements Continuation<Object, Task<Object>> {
    public final int kind;
    public final Object owner;

    public ContinuationWrapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        if (task.isSuccessful()) {
            return task;
        }
        return ((ItemLoader) ((MultiTaskHelper) owner).secondary).requestId();
    }
}

/*
 * Immutable triple of untyped values for TaskResultCallback.onResult; callers cast each field to
 * what they expect.
 */
package unnamed;

/**
 * The result of a finished background job: its value, the source it came from, and extra data.
 */
public final class TaskResult {
    public final Object value;
    public final Object source;
    public final Object extras;

    public TaskResult(Object value, Object source, Object extras) {
        this.value = value;
        this.source = source;
        this.extras = extras;
    }
}

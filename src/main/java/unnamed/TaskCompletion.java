/*
 * Forwards each result or failure to source, whose Task is what listeners observe.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A ResultSink over a Play services TaskCompletionSource.
 */
public final class TaskCompletion implements ResultSink {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    @Override
    public void setResult(Object result) {
        // A TaskCompletionSource takes one outcome; a second setResult or setException throws
        // IllegalStateException.
        this.source.setResult(result);
    }

    @Override
    public void setException(Exception exception) {
        this.source.setException(exception);
    }
}

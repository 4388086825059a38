/*
 * onResult gets the TaskResult bundle, and onError gets the failure as an untyped value.
 */
package unnamed;

/**
 * Receives the outcome of a background job on the main thread: its result, or an error value.
 */
public interface TaskResultCallback {
    void onResult(TaskResult result);

    void onError(Object error);
}

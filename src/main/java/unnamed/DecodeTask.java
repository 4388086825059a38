/*
 * Passes decode results to a DataCallback: onTaskReady forwards only the data and onTaskFailed
 * forwards only the exception, so keys, info and source type are dropped. run() is a second way
 * in. A TaskRunner leaves a result in pendingResult, the caller sets runner and runReason, and
 * run() takes that result and sends it through onTaskReady.
 */
package unnamed;

/**
 * The decode that a TaskRunner feeds: data that arrives goes to the consumer; cacheable data is
 * handed over when the decode runs again (runReason 2) on its executor.
 */
public final class DecodeTask implements Runnable {
    public final ExecutorConfig executorConfig;
    public final DataCallback consumer;
    public TaskRunner runner;
    /** 2 when the decode runs again to take data waiting in the runner. */
    public int runReason;

    public DecodeTask(ExecutorConfig executorConfig, DataCallback consumer) {
        this.executorConfig = executorConfig;
        this.consumer = consumer;
    }

    public void onTaskReady(SourceKey sourceKey, Object data, TaskInfo info, int sourceType, DataKey originalKey) {
        this.consumer.onDataReady(data);
    }

    public void onTaskFailed(DataKey key, Exception exception, TaskInfo info, int sourceType) {
        this.consumer.onLoadFailed(exception);
    }

    @Override
    public void run() {
        TaskRunner current = this.runner;
        if (this.runReason == 2 && current != null && current.pendingResult != null) {
            Object data = current.pendingResult;
            // Cleared before delivery, so a later run finds nothing and the consumer gets the same
            // data only once.
            current.pendingResult = null;
            TaskRequest request = current.activeRequest;
            // activeRequest must be set whenever pendingResult is, because its info is
            // dereferenced here.
            onTaskReady(request.sourceKey, data, request.info, request.info.getSourceType(), current.originalKey);
        }
    }
}

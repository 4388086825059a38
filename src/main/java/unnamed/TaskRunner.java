/*
 * Holds per-load state that TaskHolder reads back through its reference to this runner. Each start
 * overwrites activeRequest and originalKey, so a request that is still loading becomes stale as
 * soon as another one starts.
 */
package unnamed;

/**
 * Loads the data of the current request for a decode. Results of a request that is no longer
 * the active one are dropped (see TaskHolder.onDataReady). Cacheable data waits in pendingResult
 * while the decode runs again to write it.
 */
public final class TaskRunner {
    /** The settings the runner follows: its cache policy. */
    public static final class Helper {
        public final TaskPolicy policy;

        public Helper(TaskPolicy policy) {
            this.policy = policy;
        }
    }

    public final Helper helper;
    public final DecodeTask dispatcher;
    public TaskRequest activeRequest;
    public DataKey originalKey;
    public Object pendingResult;

    public TaskRunner(Helper helper, DecodeTask dispatcher) {
        this.helper = helper;
        this.dispatcher = dispatcher;
    }

    /** Starts loading a request; its outcome comes back through a TaskHolder. */
    public TaskHolder start(TaskRequest request) {
        this.activeRequest = request;
        // Both parts of the DataKey are the same source key.
        this.originalKey = new DataKey(request.sourceKey, request.sourceKey);
        // The holder gets this runner so it can compare its own request with activeRequest and
        // reach pendingResult.
        return new TaskHolder(0, request, this);
    }
}

/*
 * Immutable pair passed to TaskRunner.start, which keeps it as the active request and builds a
 * DataKey from sourceKey.
 */
package unnamed;

/**
 * One load: the key of the source and the fetcher that loads it.
 */
public final class TaskRequest {
    public final SourceKey sourceKey;
    public final TaskInfo info;

    public TaskRequest(SourceKey sourceKey, TaskInfo info) {
        this.sourceKey = sourceKey;
        this.info = info;
    }
}

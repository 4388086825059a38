// Stand-in for Firebase Remote Config (not served): holds one set of config values (defaults,
// fetched or activated) in memory.
package unnamed;

public final class ConfigStore implements CacheClient {
    public ListenableTask pending;
    private RolloutsMetadata current;

    public synchronized CrashTask get() {
        if (pending == null) {
            pending = TaskFactory.completed(current);
        }
        return PendingTask.of(pending);
    }

    public synchronized RolloutsMetadata getCurrent() {
        return current;
    }

    public synchronized CrashTask put(RolloutsMetadata values) {
        current = values;
        pending = TaskFactory.completed(values);
        return PendingTask.of(pending);
    }
}

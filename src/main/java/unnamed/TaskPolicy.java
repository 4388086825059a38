/*
 * Decides caching from a source type numbered as in TaskInfo.
 */
package unnamed;

/**
 * Which loaded data may be written to the disk cache: remote data only.
 */
public final class TaskPolicy {
    public boolean isCacheable(int sourceType) {
        // Anything but 1, unknown values included, gives false.
        return sourceType == 1;
    }
}

/*
 * TaskPolicy.isCacheable takes a value like this and accepts only 1.
 */
package unnamed;

/**
 * What a fetcher says about its data: where it comes from (0 local, 1 remote, 2 data disk
 * cache, 3 resource disk cache, 4 memory cache).
 */
public interface TaskInfo {
    int getSourceType();
}

/*
 * Gives the parsed content of a GPX source through a single call, load, where null stands for a
 * failed read.
 */
package unnamed;

/**
 * A GPX source that MapTaskRunnable task 24 reads off the main thread; load returns the markers,
 * tracks and points found in it, or null when it could not be read.
 */
public interface HttpRequestHolder {
    TrackRouteInfo load();
}

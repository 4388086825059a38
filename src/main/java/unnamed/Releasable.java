/*
 * Single-method callback; RequestRunnable calls release as the queued work itself.
 */
package unnamed;

/**
 * A block of work run once by an operation.
 */
public interface Releasable {
    void release();
}

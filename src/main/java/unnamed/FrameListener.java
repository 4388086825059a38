/*
 * Three no-argument callbacks a video renderer calls about its frames.
 */
package unnamed;

/** Told of a video renderer's frames: pending work to flush, state to refresh or clear. */
public interface FrameListener {
    void flushPending();

    void refreshState();

    void clearCachedState();
}

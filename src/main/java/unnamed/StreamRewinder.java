/*
 * rewindReader returns Object, so callers cast it to the stream type they expect.
 */
package unnamed;

/**
 * Gives a stream back from its start, and releases its buffer when done.
 */
public interface StreamRewinder {
    Object rewindReader();

    void flushBuffer();
}

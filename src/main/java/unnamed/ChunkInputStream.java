/*
 * A FilterInputStream subclass that adds no behaviour: reads, skips and close all pass straight to
 * the wrapped stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * One chunk of a larger stream, read once and then closed.
 */
public final class ChunkInputStream extends FilterInputStream {
    public ChunkInputStream(InputStream in) {
        super(in);
    }
}

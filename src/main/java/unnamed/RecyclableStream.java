/*
 * Wraps a stream with a 64 KiB read buffer; release swaps that buffer for an empty array, so the
 * large array can be garbage collected while the stream object is still held.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;

/** A buffered stream over an image file whose buffer is given back with release. */
public final class RecyclableStream extends BufferedInputStream {
    public final BufferPool pool;

    public RecyclableStream(InputStream in, BufferPool pool) {
        super(in, 65536);
        this.pool = pool;
    }

    /** Lets go of the buffer; the stream is not read again. */
    public synchronized void release() {
        buf = new byte[0];
    }
}

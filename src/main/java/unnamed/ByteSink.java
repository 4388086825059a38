/*
 * Defines a closeable, flushable sink that takes byteCount bytes from a SegmentBuffer on each
 * write and exposes its IoTimeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {

    public abstract IoTimeout timeout();

    public abstract void write(SegmentBuffer source, long byteCount);

    @Override
    public abstract void flush();

    @Override
    public abstract void close();
}

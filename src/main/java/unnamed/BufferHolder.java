/*
 * Reading, marking and the pooled buffer all come from Glide's RecyclableBufferedInputStream; only
 * reset changes, so callers that rewind need not catch IOException.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * A buffered stream with a pooled buffer that can be read again from its mark; a failed
 * rewind is thrown unchecked.
 */
public final class BufferHolder extends RecyclableBufferedInputStream {
    public BufferHolder(InputStream in, ArrayPool pool) {
        super(in, pool);
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            // The IOException stays attached as the cause.
            throw new IllegalStateException(e);
        }
    }
}

/*
 * A ByteArrayOutputStream with two modes, chosen by which constructor is used. Mode 0 grows like
 * the base class, and toString decodes the bytes with an EncodingSource's charset. Mode 1 takes
 * its buffer from a RouteClient pool, grows by swapping pooled arrays in ensureCapacity, and hands
 * the buffer back on close or finalize. The pool field holds whichever object was given and is
 * cast back according to mode.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class BufferedPoolStream extends ByteArrayOutputStream {
    public final Object pool;
    public final int mode;

    public BufferedPoolStream(EncodingSource encoding, int size) {
        super(size);
        this.mode = 0;
        this.pool = encoding;
    }

    public BufferedPoolStream(RouteClient pool, int size) {
        super();
        this.mode = 1;

        this.pool = pool;
        // The first pooled buffer is at least 256 bytes, so a requested size of 10 still allocates
        // 256.
        this.buf = pool.allocate(Math.max(size, 256));
    }

    @Override
    public void write(int value) {
        switch (mode) {
            case 1:
                writeByte(value);
                return;
            default:
                super.write(value);
        }
    }

    /**
     * Synchronized so the capacity check and the base write act as one step; the base write then
     * finds room already made.
     */
    private synchronized void writeByte(int value) {
        ensureCapacity(1);
        super.write(value);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        switch (mode) {
            case 1:
                writeRange(offset, length, bytes);
                return;
        }
        super.write(bytes, offset, length);
    }

    private synchronized void writeRange(int offset, int length, byte[] bytes) {
        ensureCapacity(length);
        super.write(bytes, offset, length);
    }

    /**
     * Grows to twice the needed size: with count 250, extra 10 and a 256-byte buffer, 260 is
     * needed and 520 is allocated. Only the first count bytes are copied before the old array goes
     * back to the pool.
     */
    public void ensureCapacity(int extra) {
        if (this.count + extra <= this.buf.length)
            return;

        RouteClient byteArrayPool = (RouteClient) this.pool;
        int neededSize = this.count + extra;
        int newSize = neededSize + neededSize;
        byte[] grown = byteArrayPool.allocate(newSize);
        System.arraycopy(this.buf, 0, grown, 0, this.count);
        byteArrayPool.release(this.buf);
        this.buf = grown;
    }

    @Override
    public void close() throws IOException {
        switch (mode) {
            case 1:
                ((RouteClient) this.pool).release(this.buf);
                // Clearing buf after release stops this stream from touching an array the pool may
                // hand out again.
                this.buf = null;
                super.close();
                return;
        }
        super.close();
    }

    @Override
    public void finalize() throws Throwable {
        switch (mode) {
            case 1:
                ((RouteClient) this.pool).release(this.buf);
                return;
        }
        super.finalize();
    }

    @Override
    public String toString() {
        // Only mode 0 decodes with the source's charset; any other mode falls back to the base
        // class's decoding.
        switch (this.mode) {
            default:
                return super.toString();
            case 0:
                break;
        }
        int i = this.count;
        // A trailing carriage return is not part of the text
        if (i > 0 && this.buf[i - 1] == 13)
            i--;
        // An unsupported charset name is passed to CoroutineErrors.report and makes the result
        // null.
        try {
            return new String(this.buf, 0, i, ((EncodingSource) this.pool).charset.name());
        } catch (UnsupportedEncodingException encodingException) {
            CoroutineErrors.report(encodingException);
            return null;
        }
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Byte buffer helpers: bufferRef keeps a reusable temporary buffer. */
public final class ByteBuffers {
    public static final AtomicReference bufferRef = new AtomicReference();

    private ByteBuffers() {
    }
}

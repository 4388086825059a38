/*
 * The constructor rejects a null array; get returns that same array, not a copy, so every caller
 * shares it.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/** A resource holding bytes. */
public final class BytesResource implements ResourceRef {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        Preconditions.checkNotNull(bytes, "Argument must not be null");
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}

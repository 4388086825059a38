/*
 * Immutable triple of offset, limit and backing byte array, stored as given without bounds checks.
 */
package unnamed;

/** The part of data from offset up to limit that backs a byte buffer. */
public final class ArraySlice {
    public final int offset;
    public final int limit;
    public final byte[] data;

    public ArraySlice(int offset, int limit, byte[] data) {
        this.offset = offset;
        this.limit = limit;
        this.data = data;
    }
}

/*
 * A fixed-size byte array plus a count of how many leading bytes hold data. The count starts at 0.
 */
package unnamed;

/**
 * A byte buffer filled in parts; filled is how many bytes are valid. Readers lock the buffer.
 */
public final class FillableBuffer {
    public final byte[] buffer;
    public int filled;

    public FillableBuffer(int size) {
        this.buffer = new byte[size];
    }
}

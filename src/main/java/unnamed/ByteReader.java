/*
 * Every method but skip declares EndOfStreamException, so only skip can be called without handling
 * it.
 */
package unnamed;

/** Reads an image header byte by byte, big-endian; running out of data throws EndOfStreamException. */
public interface ByteReader {
    int readInt() throws EndOfStreamException;

    short readByte() throws EndOfStreamException;

    int readFully(int byteCount, byte[] buffer) throws EndOfStreamException;

    long skip(long total);
}

/*
 * Returns the count so callers see how many bytes were handled.
 */
package unnamed;


/**
 * Decrypts length bytes of buffer in place, starting at offset; returns the count done.
 */
public interface ReportSink {
    int decryptBytes(int offset, int length, byte[] buffer);
}

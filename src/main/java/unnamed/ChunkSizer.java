/*
 * A callback that picks how many bytes of a range to use and returns the count.
 */
package unnamed;

/** Decides how many of length bytes from start of bytes to take. */
public interface ChunkSizer {
    int adjustLength(int start, int length, byte[] bytes);
}

/*
 * A callback that pulls a given number of bytes from a chunk stream and may fail with IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * Copies the next length bytes of a source into the reader's buffer.
 */
public interface ChunkReader {
    void readChunk(ChunkInputStream source, int length) throws IOException;
}

/*
 * Returns one index entry of a sub-file, or throws IOException if reading fails.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads the index entry blockNumber of a map file's sub-file.
 */
public interface IndexBlockSource {
    long readIndexBlock(SubFileParams subFile, long blockNumber) throws IOException;
}

/*
 * Combines two duties in one contract: writing data to a file with options, and closing.
 */
package unnamed;

import java.io.File;

/**
 * Owns a resource: writes its data to a file, and releases it when done.
 */
public interface ResourceCloser {
    void close();

    boolean encodeStream(Object data, File file, com.bumptech.glide.load.Options options);
}

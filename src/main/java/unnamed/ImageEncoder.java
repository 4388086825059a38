/*
 * One call writes a resource to a file using Glide options and reports success as a boolean.
 */
package unnamed;

import java.io.File;

/**
 * Writes an image resource to a file.
 */
public interface ImageEncoder {
    boolean encode(Object resource, File file, com.bumptech.glide.load.Options options);
}

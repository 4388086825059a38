/*
 * encode reports success as a boolean, and the strategy is an int chosen for the given options.
 */
package unnamed;

import java.io.File;

/**
 * Writes a decoded resource to a cache file; getEncodeStrategy tells how (see the implementers).
 */
public interface ResourceEncoder {
    boolean encode(Object resource, File file, com.bumptech.glide.load.Options options);

    int getEncodeStrategy(com.bumptech.glide.load.Options options);
}

package unnamed;

import java.io.File;

/**
 * Writes a decoded resource to a cache file; getEncodeStrategy tells how (see the implementers).
 */
public interface ResourceEncoder {
    boolean encode(Object resource, File file, DecodeOptions options);

    int getEncodeStrategy(DecodeOptions options);
}

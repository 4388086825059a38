/*
 * Abstracts Glide's image header reading: getType works from the stream alone, while the
 * orientation and alpha checks also receive a BufferPool; each may throw IOException on a failed
 * read.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/** Reads an image's header: its type, orientation and whether it has alpha. */
public interface HeaderParser {
    ImageHeaderParser.ImageType getType(InputStream stream) throws IOException;

    int getOrientation(InputStream stream, BufferPool pool) throws IOException;

    boolean hasAlpha(InputStream stream, BufferPool pool) throws IOException;
}

/*
 * Image parser that only reads EXIF orientation: type queries always answer UNKNOWN and alpha
 * queries always answer false. The ByteBuffer overload wraps the buffer in a stream and reuses the
 * InputStream path, which looks up the Orientation tag through ExifReader.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements ImageParser {
    @Override
    public final ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final boolean hasAlpha(ByteBuffer byteBuffer, BufferPool pool) {
        return false;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, BufferPool pool) {
        AtomicReference bufferRef = BufferHolder.bufferRef;
        return getOrientation(new ByteBufferStream(byteBuffer), pool);
    }

    @Override
    public final ImageHeaderParser$ImageType getType(InputStream inputStream) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final boolean hasAlpha(InputStream inputStream, BufferPool pool) {
        return false;
    }

    @Override
    public final int getOrientation(InputStream inputStream, BufferPool pool) {
        ExifReader reader = new ExifReader(inputStream);
        ExifTag tag = reader.getTag("Orientation");
        int value;
        if (tag != null) {
            try {
                // The tag is decoded with the reader's byte order; a value that fails to parse
                // falls back to 1, as does a missing tag.
                value = tag.getValue(reader.byteOrder);
            } catch (NumberFormatException unused) {
                value = 1;
            }
        } else {
            value = 1;
        }
        // A zero value is reported as -1; e.g. a tag value of 6 passes through unchanged.
        return value == 0 ? -1 : value;
    }
}

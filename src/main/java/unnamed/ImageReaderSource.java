/*
 * Lets a decoder ask one image for its header type, orientation and alpha, then decode it into a
 * bitmap with the given options; every read may throw IOException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** An image to decode: its header type, orientation, alpha and the decoded bitmap. */
public interface ImageReaderSource {
    ImageHeaderParser.ImageType findImageType() throws IOException;

    int getOrientation() throws IOException;

    boolean hasAlpha() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;
}

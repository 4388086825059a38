package unnamed;

import java.io.IOException;

/** An image header could not be read. */
public final class ImageReadException extends IOException {
    public ImageReadException(String message) {
        super(message);
    }
}

/*
 * An IOException that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class DataFormatIOException extends IOException {
    public DataFormatIOException(String str) {
        super(str);
    }
}

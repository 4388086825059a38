package unnamed;

import java.io.IOException;

/**
 * A stream being decoded; an IOException met while reading is kept here and thrown once the
 * decoder returns.
 */
public final class DecodeSource {
    public IOException pendingException;
}

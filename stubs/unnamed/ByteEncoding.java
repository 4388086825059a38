// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// its Base64 encoding. standard() is the standard alphabet with padding and without line breaks.
package unnamed;

import android.util.Base64;

public final class ByteEncoding {
    public static final ByteEncoding INSTANCE = new ByteEncoding();

    public ByteEncoding standard() {
        return this;
    }

    /** The first length bytes of bytes, encoded. */
    public String encode(int length, byte[] bytes) {
        return Base64.encodeToString(bytes, 0, length, Base64.NO_WRAP);
    }
}

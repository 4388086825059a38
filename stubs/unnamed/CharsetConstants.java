// Stand-in for the protobuf-lite runtime inside androidx.datastore (not served): the charset
// of message strings.
package unnamed;

import java.nio.charset.Charset;

public final class CharsetConstants {
    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    private CharsetConstants() {
    }
}

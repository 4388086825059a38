// Stand-in for the protobuf-lite runtime inside androidx.datastore (served, but package-private
// there): the charset of message strings.
package unnamed;

import java.nio.charset.Charset;

public final class CharsetConstants {
    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    private CharsetConstants() {
    }
}

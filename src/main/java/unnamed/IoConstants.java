/*
 * Shared IO constants: the platform file separator, and UTF-8, which also serves as the default
 * charset.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;

public abstract class IoConstants {
    public static final String FILE_SEPARATOR = File.separator;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final Charset DEFAULT_CHARSET = UTF_8;
}

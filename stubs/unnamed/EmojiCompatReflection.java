// Stand-in for androidx.emoji2's font-provider loading of the emoji font (emoji2 is served, but
// this loader is a private class of it): only the members the merged classes use.
package unnamed;

import java.lang.reflect.Method;

/**
 * Trace.isEnabled(), looked up once by reflection; null where the platform hides it.
 */
public final class EmojiCompatReflection {
    public static final Method traceMethod = lookup();

    private EmojiCompatReflection() {
    }

    private static Method lookup() {
        try {
            return android.os.Trace.class.getMethod("isEnabled");
        } catch (Throwable e) {
            return null;
        }
    }
}

/*
 * Static helpers only; the private constructor stops instances.
 */
package unnamed;

/**
 * System trace helpers: whether tracing is on, and a section name cut to the 127 characters
 * that android.os.Trace accepts.
 */
public final class TraceUtils {
    private TraceUtils() {
    }

    public static boolean isTracing() {
        // Asks androidx.tracing whether a system trace is being captured right now.
        return androidx.tracing.Trace.isEnabled();
    }

    public static String traceName(String name) {
        return wd1.F(name);
    }
}

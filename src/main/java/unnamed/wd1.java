/*
 * Static helpers whose only state is two public mutable fields that callers read and fill. D fails
 * at once, F shortens a section name to what the system keeps, and s sorts a failed reflective
 * call into a rethrow or a log line.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's lateinit check (ad code calls it) and the helpers of androidx.tracing's Trace, reached
 * under one name. The Kotlin check hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class wd1 {
    /** android.os.Trace.TRACE_TAG_APP, the tag that app sections are traced under. */
    public static long e = 4096L;
    /** Trace.asyncTraceEnd, looked up by reflection once and kept here. */
    public static Method h;

    private wd1() {
    }

    /** Throws for a lateinit property read before it was set. */
    public static void D(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The system keeps at most 127 characters of a section name. */
    public static String F(String sectionName) {
        // Example: a 200-character name comes back as its first 127 characters, while a name of
        // 127 or fewer is returned as the same object; a null name throws NullPointerException.
        return sectionName.length() <= 127 ? sectionName : sectionName.substring(0, 127);
    }

    /**
     * A failed reflective call: the cause of an invocation failure is rethrown unchecked, any
     * other failure is logged.
     */
    public static void s(String methodName, Exception exception) {
        // InvocationTargetException only wraps what the invoked method itself threw, so that
        // exception is surfaced instead of the reflective wrapper.
        if (exception instanceof InvocationTargetException) {
            Throwable cause = exception.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            // A cause that is a checked exception or an Error is wrapped, so callers need no
            // throws clause.
            throw new RuntimeException(cause);
        }
        // Other failures, such as a missing method or denied access, are only logged at verbose
        // level and s returns, so execution goes on without the call.
        Log.v("Trace", "Unable to call " + methodName + " via reflection", exception);
    }
}

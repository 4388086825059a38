/*
 * Static forwards with no state. One throws Kotlin's lateinit error for the named property; the
 * other returns whatever wd1.F gives for the section name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's lateinit check and the trace label limit, reached under one name. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /**
     * Never returns normally, so callers can treat the call as a throw.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A section name the system accepts: at most 127 characters. */
    public static String traceName(String sectionName) {
        return wd1.F(sectionName);
    }
}

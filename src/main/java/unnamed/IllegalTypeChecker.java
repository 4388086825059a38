/*
 * Static helpers that each throw one unchecked exception type, so that a caller can report a
 * failed check in a single call.
 */
package unnamed;

/** Throws the exception that a failed check calls for; none of these methods returns normally. */
public final class IllegalTypeChecker {
    private IllegalTypeChecker() {
    }

    /** A bad argument value. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed requirement on an argument. */
    public static void failRequirement(String message) {
        // Throws the same exception type as fail; only the name differs, which separates a broken
        // requirement from a plain bad value.
        throw new IllegalArgumentException(message);
    }

    /** An operation that this object doesn't offer. */
    public static void failUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** A call made in a state that doesn't allow it. */
    public static void failUnreachable() {
        // Carries no message, unlike the other three helpers.
        throw new IllegalStateException();
    }
}

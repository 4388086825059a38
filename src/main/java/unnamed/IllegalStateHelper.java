/*
 * Throws IllegalStateException with the given message; the private constructor keeps the class
 * from being instantiated.
 */
package unnamed;

/**
 * Fails a broken precondition.
 */
public final class IllegalStateHelper {
    private IllegalStateHelper() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

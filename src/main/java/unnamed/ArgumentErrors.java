/*
 * Static helpers that always throw IllegalArgumentException, with or without a message; they never
 * return normally.
 */
package unnamed;

/** Throws for an argument that was rejected. */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }
}

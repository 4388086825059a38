/*
 * Holds a single constant zero and cannot be instantiated, since its constructor is private.
 */
package unnamed;

/** Marks the UTF-8 length counting in use; reading it loads the counting code. */
public final class Utf8Support {
    public static final int value = 0;

    private Utf8Support() {}
}

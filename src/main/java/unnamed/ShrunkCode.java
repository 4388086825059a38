/*
 * Calling reached always throws IllegalStateException, and the private constructor leaves that
 * static call as the only use of the class.
 */
package unnamed;

/**
 * Marks a branch whose code is not part of this build; reaching it is an error.
 */
public final class ShrunkCode {
    private ShrunkCode() {
    }

    public static void reached() {
        throw new IllegalStateException("This code path is not part of the build");
    }
}

/*
 * Pure static helpers that keep no state.
 */
package unnamed;

/** Small arithmetic and message helpers shared by the projection and protocol code. */
public final class SharedOps {
    private SharedOps() {}

    /** d - a * b * c. */
    public static double subtractProduct(double a, double b, double c, double d) {
        // Example: a 2, b 3, c 4 and d 30 give 30 - 24 = 6.
        return d - a * b * c;
    }

    /** prefix + first + middle + second, for messages with two numbers. */
    public static String concat(int first, String prefix, String middle, int second) {
        // Example: concat(3, "got ", " of ", 5) gives "got 3 of 5"; the ints come first among the
        // parameters but not in the text.
        return prefix + first + middle + second;
    }
}

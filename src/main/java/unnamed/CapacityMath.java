/*
 * String.valueOf turns null into "null", so addLength(16, 2, null) is 22 and addLength(16, 2,
 * "abc") is 21.
 */
package unnamed;

public final class CapacityMath {
    private CapacityMath() {
    }

    /**
     * A builder capacity: base plus extra plus the length of text.
     */
    public static int addLength(int base, int extra, String text) {
        return base + extra + String.valueOf(text).length();
    }
}

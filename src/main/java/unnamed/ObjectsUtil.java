/*
 * Holds static lookup and scratch char arrays, plus a null-safe equality test.
 */
package unnamed;

/**
 * Small helpers shared by cache keys: null-safe equality and hex digit tables.
 */
public final class ObjectsUtil {
    /** The hex digits, lower case. */
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();
    /** A shared buffer for the 64 hex characters of a SHA-256 digest; lock it while in use. */
    public static final char[] hexChars = new char[64];
    /** A shared scratch buffer of 40 characters (a SHA-1 digest in hex). */
    public static final char[] CHAR_TABLE = new char[40];

    private ObjectsUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal, and a null and a non-null are not; otherwise a's equals method
        // decides.
        return a == null ? b == null : a.equals(b);
    }
}

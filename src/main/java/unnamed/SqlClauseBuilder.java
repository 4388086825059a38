/*
 * Both methods return the same text, prefix then value in decimal, with a minus sign for
 * negatives.
 */
package unnamed;

/**
 * SQL selection texts that end in a number, such as "_ID = 42".
 */
public final class SqlClauseBuilder {
    private SqlClauseBuilder() {
    }

    public static String numberClause(long value, String prefix) {
        return prefix + value;
    }

    public static String concat(long value, String prefix) {
        return prefix + value;
    }
}

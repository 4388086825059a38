package unnamed;

/**
 * Row counts of the last statement run on a {@link SupportDatabase}.
 */
public final class DbUtil {
    private DbUtil() {
    }

    /** The number of rows changed by the last insert, update or delete. */
    public static int getChanges(SupportDatabase db) {
        SqlStatement statement = db.compileStatement("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}

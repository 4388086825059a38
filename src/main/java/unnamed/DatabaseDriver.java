package unnamed;

/**
 * Opens a database by name (":memory:" for one in memory).
 */
public interface DatabaseDriver {
    SupportDatabase open(String name);
}

package unnamed;

/**
 * Told each time a database has been opened and configured.
 */
public interface DatabaseCallback {
    void onOpen(SupportDatabase database);
}

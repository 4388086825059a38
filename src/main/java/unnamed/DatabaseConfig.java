package unnamed;

/**
 * Opening state of one database: its configuration, its open callback, and whether it is already
 * set up (configured) or being set up right now (initializing).
 */
public final class DatabaseConfig {
    public final DatabaseContext configuration;
    public final DatabaseCallback callback;
    public boolean configured;
    public boolean initializing;

    public DatabaseConfig(DatabaseContext configuration, DatabaseCallback callback) {
        this.configuration = configuration;
        this.callback = callback;
    }

    // First open: sets the journal and synchronous modes, then reports the open.
    public static void initialize(DatabaseConfig config, SupportDatabase database) {
        boolean wal = config.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING;
        BitmapUtils.execSQL(database, wal ? "PRAGMA journal_mode = WAL" : "PRAGMA journal_mode = TRUNCATE");
        BitmapUtils.execSQL(database, wal ? "PRAGMA synchronous = NORMAL" : "PRAGMA synchronous = FULL");
        applySettings(database);
        config.configured = true;
        config.callback.onOpen(database);
    }

    // Settings every connection needs: foreign keys are enforced.
    public static void applySettings(SupportDatabase database) {
        BitmapUtils.execSQL(database, "PRAGMA foreign_keys = ON");
    }
}

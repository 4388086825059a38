/*
 * The journaling modes the database can use for its writes.
 */
package unnamed;

/**
 * Journal modes of an SQLite database.
 */
public enum JournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}

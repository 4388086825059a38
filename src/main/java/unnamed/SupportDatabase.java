/*
 * Two operations on one connection: compileStatement turns SQL text into a SqlStatement, and close
 * ends use of the connection.
 */
package unnamed;

/**
 * An open SQLite connection as newer androidx.sqlite and Room versions see it (the served
 * androidx.sqlite 2.3 has no such type): SQL is compiled into statements that are stepped.
 */
public interface SupportDatabase {
    SqlStatement compileStatement(String sql);

    void close();
}

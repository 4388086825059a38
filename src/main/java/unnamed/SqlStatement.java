/*
 * Interface only: callers bind parameters, then call step and read columns while it returns true.
 */
package unnamed;

/**
 * A compiled statement of a {@link SupportDatabase}. Indexes of bind calls start at 1, column
 * indexes of getters at 0. step() moves to the next row and returns false when there is none.
 */
public interface SqlStatement {
    void bindString(int index, String value);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    /**
     * Getters need a current row, so read only after step returned true.
     */
    boolean step();

    String getString(int column);

    long getLong(int column);

    byte[] getBlob(int column);

    void reset();

    void close();
}

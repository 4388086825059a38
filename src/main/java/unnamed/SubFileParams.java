/*
 * Immutable: the three values are stored as given, with no range checks.
 */
package unnamed;

/**
 * Where the index of one sub-file of a map file lies: its first and end byte and its entry count.
 */
public final class SubFileParams {
    public final long indexStart;
    public final long indexEnd;
    public final long blockCount;

    public SubFileParams(long indexStart, long indexEnd, long blockCount) {
        this.indexStart = indexStart;
        this.indexEnd = indexEnd;
        this.blockCount = blockCount;
    }
}

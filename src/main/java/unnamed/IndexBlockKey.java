/*
 * Identifies a cached index block by the identity of its sub-file and its block number.
 */
package unnamed;

/**
 * A cached block of a sub-file's index: the sub-file and the block number.
 */
public final class IndexBlockKey {
    public final SubFileParams subFile;
    public final long block;

    public IndexBlockKey(SubFileParams subFile, long block) {
        this.subFile = subFile;
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        // The sub-file is compared by reference, which matches the identityHashCode used in
        // hashCode.
        return other instanceof IndexBlockKey && ((IndexBlockKey) other).subFile == this.subFile && ((IndexBlockKey) other).block == this.block;
    }

    @Override
    public int hashCode() {
        // The long is folded into 32 bits: block 4294967296 folds to 1, so its hash is the
        // sub-file's identity hash times 31 plus 1.
        return System.identityHashCode(this.subFile) * 31 + (int) (this.block ^ (this.block >>> 32));
    }
}

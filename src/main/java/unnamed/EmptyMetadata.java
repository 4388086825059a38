/*
 * Shared singleton for metadata with no entries. Its size is 0 and a key lookup returns null.
 * Every indexed read throws IndexOutOfBoundsException, because no index is valid.
 */
package unnamed;

import com.google.common.flogger.MetadataKey;

public final class EmptyMetadata extends LogErrorHandler {
    public static final EmptyMetadata EMPTY = new EmptyMetadata();

    @Override
    public final MetadataKey getItem(int index) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final Object getValue(int index) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final Object indexOf(MetadataKey key) {
        return null;
    }

    @Override
    public final int size() {
        return 0;
    }
}

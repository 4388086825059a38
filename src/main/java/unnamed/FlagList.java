/*
 * Reads a counted list of flag entries from a FlagReader into an immutable list and compares lists
 * by content. Each entry begins with a varint tag whose low three bits give the value type and
 * whose remaining bits give an id delta. The type decides which payload, if any, follows. A
 * nonzero delta adds to the last numbered id, while a zero delta means a name string is read
 * instead and the id stays 0.
 */
package unnamed;

import java.io.IOException;

public final class FlagList {
    public static final FlagList EMPTY;
    public final FrozenList flags;

    static {
        // Shared instance wrapping the empty frozen list.
        EMPTY = new FlagList(ArrayFrozenList.EMPTY);
    }

    public FlagList(FrozenList flags) {
        this.flags = flags;
    }

    public static FlagList parseFlags(FlagReader reader) throws IOException {
        int count = reader.readCount();
        // A negative count is rejected before any entry is read; a count of 0 yields a FlagList
        // with no entries.
        if (count < 0) {
            IllegalStateHelper.fail("Negative number of flags");
            return null;
        }
        FrozenListBuilder builder = new FrozenListBuilder();
        long lastId = 0;
        for (int i = 0; i < count; i = i + 1) {
            long tag = reader.readVarint();
            int tagBits = (int) tag;
            // Ids are stored as deltas to the previous id; a zero delta means the flag name follows.
            long delta = tag >>> 3;
            long id;
            String name;
            if (delta == 0) {
                name = reader.readString();
                id = 0;
            } else {
                id = delta + lastId;
                // Ids above this limit are rejected, because deltas keep adding to lastId.
                if (id > 2305843009213693951L) {
                    IllegalStateHelper.fail("Flag name larger than max size");
                    return null;
                }
                name = null;
            }
            int type = tagBits & 7;
            FlagEntry entry;
            // Types 0 and 1 carry no payload; 2 reads a varint, 3 a double kept as raw long bits,
            // 4 a string, 5 bytes; any other type is rejected.
            if (type != 0 && type != 1) {
                if (type == 2) {
                    entry = new FlagEntry(id, name, type, reader.readVarint(), null);
                } else if (type == 3) {
                    entry = new FlagEntry(id, name, type, Double.doubleToRawLongBits(reader.readDouble()), null);
                } else if (type != 4) {
                    if (type != 5) {
                        IllegalStateHelper.fail("Unrecognized flag type " + type);
                        return null;
                    }
                    entry = new FlagEntry(id, name, type, 0L, reader.readBytes());
                } else {
                    entry = new FlagEntry(id, name, type, 0L, reader.readString());
                }
            } else {
                entry = new FlagEntry(id, name, type, 0L, null);
            }
            long entryId = entry.id;
            // Named entries have id 0 and leave lastId unchanged, so deltas 3, 0 (named), 2 give
            // ids 3, 0, 5.
            if (entryId != 0L) {
                lastId = entryId;
            }
            builder.add(entry);
        }
        return new FlagList(builder.build());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FlagList) {
            return this.flags.equals(((FlagList) obj).flags);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return CollectionHashes.hashOf(this.flags);
    }
}

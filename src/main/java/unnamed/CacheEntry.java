/*
 * Both forms are plain holders: the arrays are kept as passed, not copied, and value is the only
 * field that can change.
 */
package unnamed;

/**
 * One cached item. The index form holds the parallel arrays of a segment index (offsets, sizes,
 * flags and ids of the same length); the value form holds one cached value.
 */
public final class CacheEntry {
    public final int[] offsets;
    public final long[] sizes;
    public final long[] flags;
    public final long[] ids;
    public Object value;

    public CacheEntry(int[] offsets, long[] sizes, long[] flags, long[] ids) {
        this.offsets = offsets;
        this.sizes = sizes;
        this.flags = flags;
        this.ids = ids;
    }

    public CacheEntry(Object value) {
        // The value form gets four empty arrays, so code reading the index sees length zero, never
        // null.
        this(new int[0], new long[0], new long[0], new long[0]);
        this.value = value;
    }
}

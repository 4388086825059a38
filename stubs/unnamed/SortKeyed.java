// Stand-in for androidx.datastore's state of a data store (the library is served, but keeps this
// internal): what the store holds, with sortKey the version it was read or written at.
package unnamed;

public abstract class SortKeyed {
    public final int sortKey;

    public SortKeyed(int sortKey) {
        this.sortKey = sortKey;
    }
}

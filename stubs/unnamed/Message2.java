// Stand-in for androidx.datastore's data state (the library is served, but keeps this internal): a
// value read from or written to a data store, with its hash and the version (sortKey) it has there.
package unnamed;

public final class Message2 extends SortKeyed {
    public final int hash;
    public final Object value;

    public Message2(int hash, int version, Object value) {
        super(version);
        this.hash = hash;
        this.value = value;
    }
}

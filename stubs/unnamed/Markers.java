// Stand-in for androidx.datastore's state of a store not read yet (the library is served, but keeps
// this internal).
package unnamed;

public final class Markers extends SortKeyed {
    public static final Markers EMPTY = new Markers();

    private Markers() {
        super(-1);
    }
}

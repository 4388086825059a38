// Stand-in for androidx.datastore's final state of a closed store (the library is served, but keeps
// this internal).
package unnamed;

public final class PassiveState extends SortKeyed {
    public final Throwable finalException;

    public PassiveState(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}

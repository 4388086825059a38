// Stand-in for an internal of the Guava copy inside Play Billing (Guava is served, but keeps these
// members package-private): the base of its immutable lists. An immutable list keeps its elements
// in a backing array: g gives the array, d and c the start and end of the used range, f whether the
// list is a partial view of a larger array, and b copies the elements into an array and returns
// their count.
package unnamed;

import java.util.AbstractList;

public abstract class hx4 extends AbstractList {
    public abstract boolean f();

    public abstract int c();

    public abstract int d();

    public abstract int b(Object[] dst);

    public abstract Object[] g();
}

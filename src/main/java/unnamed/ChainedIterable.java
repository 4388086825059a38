/*
 * Holds the two sets by reference; each iterator call starts a new ChainedIterator over their
 * current contents, so the iterable can be walked many times.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

/** The elements of the first set, then those of the second set that the first doesn't hold. */
public final class ChainedIterable implements Iterable {
    public final Set firstSet;
    public final Set secondSet;

    public ChainedIterable(Set firstSet, Set secondSet) {
        this.firstSet = firstSet;
        this.secondSet = secondSet;
    }

    @Override
    public Iterator iterator() {
        return new ChainedIterator(this, firstSet, secondSet);
    }
}

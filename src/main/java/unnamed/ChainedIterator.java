/*
 * hasNext looks ahead and keeps the next element in pending, so repeated hasNext calls do not
 * advance and next consumes that element. With first {a, b} and second {b, c}, the walk is a, b,
 * c.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/** Walks the first set, then the elements of the second set that the first doesn't hold. */
public final class ChainedIterator implements Iterator {
    public final ChainedIterable owner;
    private final Set firstSet;
    private final Iterator first;
    private final Iterator second;
    private Object pending;
    private boolean hasPending;

    public ChainedIterator(ChainedIterable owner, Set firstSet, Set secondSet) {
        this.owner = owner;
        this.firstSet = firstSet;
        this.first = firstSet.iterator();
        this.second = secondSet.iterator();
    }

    @Override
    public boolean hasNext() {
        if (hasPending) {
            return true;
        }
        // All of the first set is returned before the second is touched, with no filtering.
        if (first.hasNext()) {
            pending = first.next();
            hasPending = true;
            return true;
        }
        while (second.hasNext()) {
            Object element = second.next();
            // Elements of the second set that the first already holds are skipped here, so each
            // shows once.
            if (!firstSet.contains(element)) {
                pending = element;
                hasPending = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        hasPending = false;
        Object element = pending;
        // Clearing pending drops the reference to the element just returned.
        pending = null;
        return element;
    }
}

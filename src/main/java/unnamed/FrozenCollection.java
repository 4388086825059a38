/*
 * A read-only list backed by an array snapshot. copyOf returns an existing FrozenCollection as it
 * is and copies anything else through toArray. Writes fall to AbstractList's defaults, which throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** A list that can't be changed after it is made; copyOf takes a snapshot of a collection. */
public final class FrozenCollection extends AbstractList {
    private final Object[] elements;

    private FrozenCollection(Object[] elements) {
        this.elements = elements;
    }

    public static FrozenCollection copyOf(Collection collection) {
        // Already frozen, so it is shared as it is instead of being copied a second time.
        if (collection instanceof FrozenCollection) {
            return (FrozenCollection) collection;
        }
        // toArray gives a new array, so later changes to the source collection do not show here.
        return new FrozenCollection(collection.toArray());
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}

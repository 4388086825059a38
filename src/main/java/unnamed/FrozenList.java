/*
 * Abstract base for unmodifiable lists. It also provides one shared iterator over
 * ArrayFrozenList.EMPTY, starting at index 0.
 */
package unnamed;

import java.util.AbstractList;

/**
 * A list that cannot be changed after it is built.
 */
public abstract class FrozenList extends AbstractList<Object> {
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator(ArrayFrozenList.EMPTY, 0);
}

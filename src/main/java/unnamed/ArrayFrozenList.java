/*
 * Immutable list backed by a private copy of an array.
 */
package unnamed;

/**
 * A FrozenList over a copy of an array.
 */
public final class ArrayFrozenList extends FrozenList {
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList(new Object[0]);

    private final Object[] elements;

    public ArrayFrozenList(Object[] elements) {
        // Because the array is cloned, later writes to the caller's array never show through this
        // list.
        this.elements = elements.clone();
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

/*
 * An ArrayList of Objects whose only addition is a constructor taking the initial capacity.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A small growable list of values, the default target of a DispatchHolder.
 */
public final class ValueStore extends ArrayList<Object> {
    public ValueStore(int capacity) {
        super(capacity);
    }
}

/*
 * Carries a ready list of values; decrementAndMaybeComplete sets it as the result directly,
 * without counting.
 */
package unnamed;

import java.util.List;

/**
 * The values of an aggregate's input futures, in input order.
 */
public final class FutureCollection {
    public final List<Object> values;

    public FutureCollection(List<Object> values) {
        this.values = values;
    }
}

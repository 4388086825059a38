/*
 * Base for immutable navigable sets ordered by the comparator ncm. Range views work by casting
 * this to RegularImmutableSortedSet and slicing its elements by index: startIndexOf and endIndexOf
 * turn bounds into positions, and subsetRange cuts the slice. The descending view is built lazily,
 * cached in ds and linked back to this set. Every mutating method throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.NavigableSet;
import java.util.Objects;
import java.util.SortedSet;

public abstract class ImmutableSortedSetBase extends ImmutableCollectionBase
        implements NavigableSet, Iterable {

    /**
     * Cached descending view. It is transient, so it is not serialized and is rebuilt on demand.
     */
    public transient ImmutableSortedSetBase ds;
    public final transient Comparator ncm;

    public ImmutableSortedSetBase(Comparator ncm) {
        super(1);
        this.ncm = ncm;
    }

    public static RegularImmutableSortedSet emptySetWith(Comparator ncm) {
        // Natural ordering shares the single NATURAL_EMPTY_SET. Any other comparator gets a new
        // empty set that keeps that comparator, so comparator() still reports it.
        if (NaturalOrdering.INSTANCE != ncm) {
            Object naturalEmpty = RegularImmutableSortedSet.NATURAL_EMPTY_SET;
            IndexedIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
            ArrayImmutableList emptyList = ArrayImmutableList.EMPTY;
            return new RegularImmutableSortedSet(emptyList, ncm);
        }
        return RegularImmutableSortedSet.NATURAL_EMPTY_SET;
    }

    @Override
    public final ImmutableSortedSetBase descendingSet() {
        // The first call builds the reversed set, and later calls return the cache. Because
        // result.ds is set to this, descendingSet().descendingSet() returns this same object.
        ImmutableSortedSetBase result = ds;
        if (result == null) {
            RegularImmutableSortedSet self = (RegularImmutableSortedSet) this;
            // The reversed comparator matches the reversed element order, so the new set's lookups
            // stay consistent.
            Comparator reversed = Collections.reverseOrder(self.ncm);
            if (self.isEmpty()) {
                result = emptySetWith(reversed);
            } else {
                result = new RegularImmutableSortedSet(self.elements.reverse(), reversed);
            }
            ds = result;
            result.ds = this;
        }
        return result;
    }

    @Override
    public final RegularImmutableSortedSet subSet(Object from, boolean fromInclusive, Object to, boolean toInclusive) {
        Objects.requireNonNull(from);
        Objects.requireNonNull(to);
        // The bounds must not be out of order. Equal bounds are allowed and may yield an empty
        // set, while from after to goes to ArgumentErrors.fail.
        if (ncm.compare(from, to) <= 0) {
            RegularImmutableSortedSet self = (RegularImmutableSortedSet) this;
            // The lower bound is cut first. endIndexOf is then asked of the tail, so its index is
            // relative to the tail, not to the original elements.
            RegularImmutableSortedSet tail = self.subsetRange(
                    self.startIndexOf(from, fromInclusive),
                    self.elements.size());
            return tail.subsetRange(0, tail.endIndexOf(to, toInclusive));
        }
        ArgumentErrors.fail();
        return null;
    }

    @Override
    public final NavigableSet headSet(Object to, boolean inclusive) {
        Objects.requireNonNull(to);
        RegularImmutableSortedSet self = (RegularImmutableSortedSet) this;
        return self.subsetRange(0, self.endIndexOf(to, inclusive));
    }

    @Override
    public final NavigableSet tailSet(Object from, boolean inclusive) {
        Objects.requireNonNull(from);
        RegularImmutableSortedSet self = (RegularImmutableSortedSet) this;
        return self.subsetRange(self.startIndexOf(from, inclusive),
                self.elements.size());
    }

    @Override
    public final Object pollFirst() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object pollLast() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        // The two-argument form follows SortedSet rules: the lower bound is included and the upper
        // bound is excluded.
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        // The bound is excluded here.
        return headSet(toElement, false);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        // The bound is included here.
        return tailSet(fromElement, true);
    }


    @Override
    public final Comparator comparator() {
        return ncm;
    }

    @Override
    public abstract Object first();

    @Override
    public abstract Object last();

    public final void addFirst(Object e) {
        throw new UnsupportedOperationException();
    }

    public final void addLast(Object e) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reads are passed to first and last, while every add or remove variant below throws.
     */
    public final Object getFirst() {
        return first();
    }

    public final Object getLast() {
        return last();
    }

    public final Object removeFirst() {
        throw new UnsupportedOperationException();
    }

    public final Object removeLast() {
        throw new UnsupportedOperationException();
    }

}

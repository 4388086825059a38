/*
 * Compares two values as Comparable, in natural order when order is 0 and in reverse order
 * otherwise. Its reversed() returns the opposite shared instance instead of building a new
 * comparator.
 */
package unnamed;

import java.util.Comparator;

public final class DirectionalComparator implements Comparator {
    public static final DirectionalComparator ASCENDING = new DirectionalComparator(0);
    public static final DirectionalComparator DESCENDING = new DirectionalComparator(1);
    // 0 compares in natural order, any other value in reverse order
    public final int order;

    @Override
    public final int compare(Object o2, Object object) {
        switch (this.order) {
            case 0: {
                return ((Comparable)o2).compareTo((Comparable)object);
            }
        }
        return ((Comparable)object).compareTo((Comparable)o2);
    }

    public DirectionalComparator(final int n) {
        this.order = n;
    }

    @Override
    public final Comparator reversed() {
        switch (this.order) {
            case 0: {
                return DirectionalComparator.DESCENDING;
            }
        }
        return DirectionalComparator.ASCENDING;
    }
}

/*
 * Compares two TrackSteps by getDateTime with String.compareTo, whatever kind holds; any other
 * object type fails its cast with ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/**
 * Kind 14 orders TrackSteps by their time stamp; the stored "yyyy-MM-dd'T'HH:mm:ss'Z'" texts sort
 * in time order as plain strings.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((TrackStep) a).getDateTime().compareTo(((TrackStep) b).getDateTime());
    }
}

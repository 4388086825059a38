/*
 * Sorting by these texts is chronological only while every stamp uses the same fixed-width format.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders the steps of a track detail list by time stamp. Kind 6 sorts the steps between a pinned
 * start and end, kind 7 a whole list; both compare the stored UTC texts, which sort in time order.
 */
public final class StepComparator implements Comparator<Object> {
    public final int kind;

    public StepComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Both items must be TrackStep, or the cast throws ClassCastException; equal stamps
        // compare as 0.
        return ((TrackStep) a).getDateTime().compareTo(((TrackStep) b).getDateTime());
    }
}

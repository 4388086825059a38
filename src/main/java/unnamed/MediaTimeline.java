/*
 * Base for ordered period lists: subclasses give the count and the period lookup, and the final
 * helpers build the empty test and the uid search on top of them.
 */
package unnamed;

/**
 * The periods a player can play, in order.
 */
public abstract class MediaTimeline {
    public abstract int periodCount();

    // Fills period with the period at index and returns it.
    public abstract PeriodInfo periodAt(int index, PeriodInfo period, boolean withUid);

    public final boolean isEmpty() {
        return periodCount() == 0;
    }

    public final Object periodUidAt(int index) {
        // Uses a fresh PeriodInfo on every call, with withUid true so that uid gets filled.
        return periodAt(index, new PeriodInfo(), true).uid;
    }

    // -1 when no period has this uid.
    public final int indexOfPeriod(Object uid) {
        // The first match wins; uid must not be null, since equals is called on it.
        for (int i = 0; i < periodCount(); i++) {
            if (uid.equals(periodUidAt(i))) {
                return i;
            }
        }
        return -1;
    }
}

/*
 * Abstract sequence of playback windows, each spanning a range of periods; subclasses supply
 * counts, window and period lookups and uid mapping. The base class orders windows from 0 to count
 * minus 1 and ignores the shuffle flag, uses the repeat mode to pick the next window or period,
 * and turns a window position into a period uid and clamped position. Equality and hashing cover
 * every window and period plus the traversal order.
 */
package unnamed;

import android.util.Pair;

public abstract class Timeline {

    public static final EmptyTimeline EMPTY = new EmptyTimeline();

    static {
        String tag = MediaUtil.TAG;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timeline)) {
            return false;
        }
        Timeline other = (Timeline) obj;
        // Counts are compared first so the element loops below can index both timelines with the
        // same bounds.
        if (other.getWindowCount() != getWindowCount() || other.getPeriodCount() != getPeriodCount()) {
            return false;
        }
        TimelineWindow window = new TimelineWindow();
        TimelinePeriod period = new TimelinePeriod();
        TimelineWindow otherWindow = new TimelineWindow();
        TimelinePeriod otherPeriod = new TimelinePeriod();
        for (int i = 0; i < getWindowCount(); i++) {
            if (!getWindow(i, window, 0L).equals(other.getWindow(i, otherWindow, 0L))) {
                return false;
            }
        }
        for (int i2 = 0; i2 < getPeriodCount(); i2++) {
            if (!getPeriod(i2, period, true).equals(other.getPeriod(i2, otherPeriod, true))) {
                return false;
            }
        }
        int firstWindowIndex = getFirstWindowIndex(true);
        if (firstWindowIndex != other.getFirstWindowIndex(true)) {
            return false;
        }
        int lastWindowIndex = getLastWindowIndex(true);
        if (lastWindowIndex != other.getLastWindowIndex(true)) {
            return false;
        }
        // Walks the shuffled order one step at a time with repeat mode 0; for an empty timeline
        // first and last are both -1, so the loop is skipped.
        while (firstWindowIndex != lastWindowIndex) {
            int nextWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true);
            if (nextWindowIndex != other.getNextWindowIndex(firstWindowIndex, 0, true)) {
                return false;
            }
            firstWindowIndex = nextWindowIndex;
        }
        return true;
    }

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // Mode 0 gives -1 after the last window, mode 1 repeats the same window and mode 2 wraps;
        // with 3 windows, index 2 in mode 2 gives 0.
        switch (repeatMode) {
            case 0:
                if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
                    return -1;
                }
                return windowIndex + 1;
            case 1:
                return windowIndex;
            case 2:
                if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
                    return getFirstWindowIndex(shuffleModeEnabled);
                }
                return windowIndex + 1;
            default:
                StateErrors.fail();
                return 0;
        }
    }

    @Override
    public final int hashCode() {
        TimelineWindow window = new TimelineWindow();
        TimelinePeriod period = new TimelinePeriod();
        // Seeded with 217 (7 × 31) plus the window count, then each element is mixed in with
        // factor 31.
        int result = 217 + getWindowCount();
        for (int i = 0; i < getWindowCount(); i++) {
            result = (result * 31) + getWindow(i, window, 0L).hashCode();
        }
        int result2 = (result * 31) + getPeriodCount();
        for (int i2 = 0; i2 < getPeriodCount(); i2++) {
            result2 = (result2 * 31) + getPeriod(i2, period, true).hashCode();
        }
        int firstWindowIndex = getFirstWindowIndex(true);
        // Mode 0 returns -1 after the last window, which ends this walk; an empty timeline starts
        // at -1 and adds nothing.
        while (firstWindowIndex != -1) {
            result2 = (result2 * 31) + firstWindowIndex;
            firstWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true);
        }
        return result2;
    }

    public int getPreviousWindowIndex(int windowIndex) {
        // Uses the unshuffled order; stepping back from the first window yields -1.
        int firstWindowIndex = getFirstWindowIndex(false);
        if (windowIndex == firstWindowIndex) {
            return -1;
        }
        return windowIndex - 1;
    }

    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        if (isEmpty()) {
            return -1;
        }
        return getWindowCount() - 1;
    }

    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (isEmpty()) {
            return -1;
        }
        return 0;
    }

    public abstract int getWindowCount();

    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionUs);

    public abstract int getPeriodCount();

    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public final int getNextPeriodIndex(int periodIndex, TimelinePeriod period, TimelineWindow window, int repeatMode, boolean shuffleModeEnabled) {
        int windowIndex = getPeriod(periodIndex, period, false).windowIndex;
        // Only a window's last period moves to another window: for windows covering periods 0–1
        // and 2–4, period 1 goes to 2 while period 3 goes to 4.
        if (getWindow(windowIndex, window, 0L).lastPeriodIndex == periodIndex) {
            int nextWindowIndex = getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
            if (nextWindowIndex == -1) {
                return -1;
            }
            return getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
        }
        return periodIndex + 1;
    }

    public final Pair getPeriodPosition(TimelineWindow window, TimelinePeriod period, int windowIndex, long windowPositionUs) {
        // Passes the caller's position in the defaultPositionUs slot with 0 for the window fetch;
        // getClass throws if the pair is null.
        Pair pair = getPeriodPositionUs(window, period, windowIndex, windowPositionUs, 0L);
        pair.getClass();
        return pair;
    }

    public final Pair getPeriodPositionUs(TimelineWindow window, TimelinePeriod period, int windowIndex, long defaultPositionUs, long windowPositionUs) {
        ArgChecks.checkIndex(windowIndex, getWindowCount());
        getWindow(windowIndex, window, windowPositionUs);
        long defaultPositionUs2 = defaultPositionUs;
        // The sentinel Long.MIN_VALUE + 1 is treated as position 0.
        if (defaultPositionUs2 == -9223372036854775807L) {
            window.getClass();
            defaultPositionUs2 = 0L;
        }
        int periodIndex = window.firstPeriodIndex;
        getPeriod(periodIndex, period, false);
        // A zero position keeps the window's first period; a negative one advances one period; a
        // positive one advances to the window's last period.
        while (periodIndex < window.lastPeriodIndex) {
            period.getClass();
            if (defaultPositionUs2 == 0L) {
                break;
            }
            periodIndex++;
            getPeriod(periodIndex, period, false).getClass();
            if (defaultPositionUs2 < 0L) {
                break;
            }
        }
        getPeriod(periodIndex, period, true);
        period.getClass();
        long j = period.durationUs;
        // Clamps into [0, durationUs − 1] when the duration is known; 1500 with a duration of 1000
        // becomes 999, and −5 becomes 0.
        long position = Math.max(0L, j != -9223372036854775807L ? Math.min(defaultPositionUs2, j - 1) : defaultPositionUs2);
        Object uid = period.uid;
        uid.getClass();
        return Pair.create(uid, Long.valueOf(position));
    }

    public TimelinePeriod getPeriodByUid(Object periodUid, TimelinePeriod period) {
        // Resolves the uid to an index first, then fills the period with ids set.
        return getPeriod(getIndexOfPeriod(periodUid), period, true);
    }
}

/*
 * An immutable snapshot of the rewarded-video record, built in one constructor call and read only
 * through its getters.
 */
package unnamed;

/**
 * The rewarded-video state kept in rewarded.json: when it was saved (ms), how many videos remove
 * all ads and for how many days, how many videos have been watched, and whether the ad-free
 * window is running.
 */
public final class WatchProvider {
    private final long date;
    private final int count;
    private final int days;
    private final int watch;
    private final boolean active;

    /**
     * Takes the values in the order date, count, days, watch, active; the three ints share a type,
     * so swapped arguments still compile.
     */
    public WatchProvider(long date, int count, int days, int watch, boolean active) {
        this.date = date;
        this.count = count;
        this.days = days;
        this.watch = watch;
        this.active = active;
    }

    public long getDate() {
        return date;
    }

    public int getCount() {
        return count;
    }

    public int getDays() {
        return days;
    }

    public int getWatch() {
        return watch;
    }

    public boolean getActive() {
        return active;
    }
}

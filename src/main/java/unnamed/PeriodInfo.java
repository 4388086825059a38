/*
 * A mutable holder that is reused for each period lookup: the period's uid and its duration in
 * microseconds.
 */
package unnamed;

/**
 * One period of a media timeline, filled in by MediaTimeline.periodAt.
 */
public final class PeriodInfo {
    public Object uid;
    public long durationUs;
}

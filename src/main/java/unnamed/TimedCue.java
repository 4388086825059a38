/*
 * An immutable value that pairs a cue with its display window.
 */
package unnamed;

/** A subtitle cue with the time span, in microseconds, in which it shows: start inclusive, end exclusive. */
public final class TimedCue {
    public final CueItem cue;
    public final long startTimeUs;
    /**
     * Exclusive: a cue ending at 2000000 is not shown at exactly 2000000 µs.
     */
    public final long endTimeUs;

    public TimedCue(CueItem cue, long startTimeUs, long endTimeUs) {
        this.cue = cue;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}

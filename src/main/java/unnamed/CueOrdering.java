package unnamed;

import java.util.Comparator;

/** Orders timed cues by start time, earliest first. */
public final class CueOrdering implements Comparator<TimedCue> {
    public static final CueOrdering DEFAULT = new CueOrdering();

    @Override
    public int compare(TimedCue a, TimedCue b) {
        return Long.compare(a.startTimeUs, b.startTimeUs);
    }
}

package unnamed;

import java.util.ArrayList;

/** Timed captions: the cues shown at a time, and the sorted event times by index. */
public interface CueSource {
    ArrayList getCuesAtTime(long timeUs);

    long getLongAt(int index);

    int getSampleCount();
}

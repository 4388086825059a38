/*
 * Keeps one running counter and its formatted form; both change only in next, and formatId stays
 * null until the first call.
 */
package unnamed;

/**
 * Hands out track ids: next() moves to the first id, then on by the step; formatId is the prefix
 * followed by the id. ensureInitialized() throws until next() has run once.
 */
public final class TrackIds {
    /**
     * Marks "no id yet"; a real id equal to Integer.MIN_VALUE would be taken for it.
     */
    public static final int UNSET = Integer.MIN_VALUE;
    public final String prefix;
    public final int firstId;
    public final int step;
    public int trackId = UNSET;
    public String formatId;

    public TrackIds(String prefix, int firstId, int step) {
        this.prefix = prefix;
        this.firstId = firstId;
        this.step = step;
    }

    public void next() {
        // For example, with prefix "t", first id 1 and step 2, the calls give 1 ("t1"), then 3
        // ("t3"), then 5 ("t5").
        trackId = trackId == UNSET ? firstId : trackId + step;
        formatId = prefix + trackId;
    }

    public void ensureInitialized() {
        if (trackId == UNSET) {
            throw new IllegalStateException("next() must be called before the ids are read.");
        }
    }
}

/*
 * Two unrelated uses share one class, and each constructor fills only its own fields and leaves
 * the others at fixed placeholders.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A GPX track chosen on the map: the map screen, the flag markers drawn for it and its index among
 * the loaded tracks. The other constructor describes an experiment flag by key, default value,
 * source and type.
 */
public final class TrackFetcher {
    public final Object fragment;
    public final ArrayList markers;
    public final int trackIndex;
    public final String key;
    public final String defaultValue;
    public final int source;
    public final int type;

    public TrackFetcher(Object fragment, ArrayList markers, int trackIndex) {
        this.fragment = fragment;
        this.markers = markers;
        this.trackIndex = trackIndex;
        // Track form: the flag fields stay null and 0.
        this.key = null;
        this.defaultValue = null;
        this.source = 0;
        this.type = 0;
    }

    public TrackFetcher(String key, String defaultValue, int source, int type) {
        this.fragment = null;
        this.markers = new ArrayList();
        // Flag form: no fragment, an empty marker list and index -1, which lies outside any list
        // of tracks.
        this.trackIndex = -1;
        this.key = key;
        this.defaultValue = defaultValue;
        this.source = source;
        this.type = type;
    }
}

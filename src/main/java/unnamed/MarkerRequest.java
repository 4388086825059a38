/*
 * Input for building one track's markers. The constructor fixes the context, both views and the
 * track id. request is the only mutable field; it stays null until it is set after construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * What BackgroundTask kind 17 needs to build a track's markers: the context, the shared waypoint
 * marker view, the track id and the flag marker view.
 */
public final class MarkerRequest {
    public final Context context;
    public final View markerView;
    public final long trackId;
    public final MarkerViewHolder flagHolder;
    // The map screen's load of this track (fragment, source, camera target); task 18 of
    // MapTaskRunnable draws the result there.
    public TrackLoadRequest request;


    public MarkerRequest(Context context, View markerView, long trackId, MarkerViewHolder flagHolder) {
        this.context = context;
        this.markerView = markerView;
        this.trackId = trackId;
        this.flagHolder = flagHolder;
    }
}

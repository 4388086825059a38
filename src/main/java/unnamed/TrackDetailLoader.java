/*
 * The work starts in the constructor, so creating an instance is enough. The source becomes a
 * track id through its string form, so it must print as an integer or parseInt throws.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Loads the figures (a RecordingInfo) of the stored track whose id is source, off the main thread
 * through AlertDialogBuilder's track loader, and hands them to the callback on the main thread.
 */
public final class TrackDetailLoader implements TrackLoadListener {
    public final Action callback;

    public TrackDetailLoader(Context context, Object source, Action callback) {
        this.callback = callback;
        new AlertDialogBuilder(context, Integer.parseInt(String.valueOf(source)), this);
    }

    @Override
    public void bindTrackList(ArrayList steps, RecordingInfo info, ArrayList waypoints) {
        // Only the figures are passed on; the steps and waypoints are dropped.
        callback.invoke(info);
    }
}

/*
 * Does all its work in the constructor: it joins the GPX tracks' names with ", " and writes them
 * to the host fragment's header view. holder.fragment must be a TrackInfoFragment, else the cast
 * throws.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Shows the tracks of a loaded GPX file on the track info page (the fragment the holder names):
 * their names head the GPX list, whose rows are the file's steps (gpxDetails).
 */
public final class GmsClientListener {
    public GmsClientListener(ArrayList gpxData, InfoWindowHolder holder) {
        TrackInfoFragment host = (TrackInfoFragment) holder.fragment;
        // Without a binding there is no header to write, so the names are never built.
        if (host.binding == null) {
            return;
        }
        StringBuilder names = new StringBuilder();
        for (Object track : gpxData) {
            if (names.length() > 0) {
                names.append(", ");
            }
            // Every element must be a GpxTrackData, else the cast throws; tracks "A" and "B" give
            // "A, B", and an empty list clears the header.
            names.append(((GpxTrackData) track).track.name);
        }
        host.binding.gpxHeaderView.setText(names);
    }
}

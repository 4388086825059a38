package unnamed;

import java.util.ArrayList;

/**
 * Shows the tracks of a loaded GPX file on the track info page (the fragment the holder names):
 * their data replaces the GPX list's items.
 */
public final class GmsClientListener {
    public GmsClientListener(ArrayList gpxData, InfoWindowHolder holder) {
        TrackInfoFragment host = (TrackInfoFragment) holder.fragment;
        if (host.gpxDetailAdapter == null) {
            return;
        }
        ArrayList items = host.gpxDetailAdapter.items;
        items.clear();
        items.addAll(gpxData);
        host.gpxDetailAdapter.refresh();
    }
}

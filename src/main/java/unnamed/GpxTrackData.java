/*
 * Pairs a track label with its point list; the list is held as given, not copied, so changes its
 * owner makes show here.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One track of a GPX file: its label and its points in file order.
 */
public final class GpxTrackData {
    public final TrackLabel track;
    public final ArrayList<GpxPoint> points;

    public GpxTrackData(TrackLabel track, ArrayList<GpxPoint> points) {
        this.track = track;
        this.points = points;
    }
}

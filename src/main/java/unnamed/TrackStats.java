/*
 * Immutable result of a GPX statistics pass, read through getters. The two lists are stored as
 * passed and are raw ArrayLists, so the element types depend on whoever built them. The distance
 * is a plain double in kilometres, and the first position is a Maps LatLng.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * Result of the statistics of one GPX track: its start, flag and end markers, its points, the
 * first position, the distance in kilometres and the figures shown for it.
 */
public final class TrackStats {
    public final ArrayList markerOptions;
    public final ArrayList trackPointList;
    public final LatLng firstPosition;
    public final double distanceTotal;
    public final TrackInfo trackInfo;

    public TrackStats(ArrayList markerOptions, ArrayList trackPointList, LatLng firstPosition, double distanceTotal, TrackInfo trackInfo) {
        this.markerOptions = markerOptions;
        this.trackPointList = trackPointList;
        this.firstPosition = firstPosition;
        this.distanceTotal = distanceTotal;
        this.trackInfo = trackInfo;
    }

    public ArrayList getMarkerOptions() {
        return markerOptions;
    }

    public ArrayList getTrackPointList() {
        return trackPointList;
    }

    public LatLng getFirstPosition() {
        return firstPosition;
    }

    public double getDistanceTotal() {
        return distanceTotal;
    }

    public TrackInfo getTrackInfo() {
        return trackInfo;
    }
}

/*
 * Carries the inputs of one distance marker pass as fields fixed at construction, so they can be
 * handed on as a single value.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * Input of the distance markers along a track (task 7 of MapTaskRunnable): the track's total
 * distance in display units, the point counting starts from, the track's points and the marker
 * view to draw.
 */
public final class DistanceMarkerJob {
    public final Context context;
    public final TextHolder markerView;
    public final double totalDistance;
    public final LatLng location;
    /**
     * A raw list, so the types of its elements are not checked at compile time.
     */
    public final ArrayList path;

    public DistanceMarkerJob(Context context, TextHolder markerView, double totalDistance, LatLng location, ArrayList path) {
        this.context = context;
        this.markerView = markerView;
        this.totalDistance = totalDistance;
        this.location = location;
        this.path = path;
    }
}

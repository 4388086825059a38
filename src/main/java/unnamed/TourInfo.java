/*
 * Carries the figures worked out for a tour, so the code that writes the tour can place the
 * camera. Every getter just returns its field.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * Camera figures of one track's Google Earth tour: the centre of its bounding box, its highest and
 * lowest elevation, the farthest distance from the start (the height of the closing views), and
 * the fly duration of each segment in seconds.
 */
public final class TourInfo {
    public final LatLng centerPoint;
    public final float highestElevation;
    public final double distance;
    public final float lowestElevation;
    /**
     * One entry per segment, in seconds. The list belongs to the caller and stays mutable, so a
     * change made through getFlyDuration is seen by every holder of it.
     */
    public final ArrayList<Double> flyDuration;

    public TourInfo(LatLng centerPoint, float highestElevation, double distance, float lowestElevation, ArrayList<Double> flyDuration) {
        this.centerPoint = centerPoint;
        this.highestElevation = highestElevation;
        this.distance = distance;
        this.lowestElevation = lowestElevation;
        this.flyDuration = flyDuration;
    }

    public LatLng getCenterPoint() {
        return centerPoint;
    }

    public float getHighestElevation() {
        return highestElevation;
    }

    public double getDistance() {
        return distance;
    }

    public float getLowestElevation() {
        return lowestElevation;
    }

    public ArrayList<Double> getFlyDuration() {
        return flyDuration;
    }
}

/*
 * Does all its work in the constructor. It renders the binding's root once into a bitmap icon,
 * keeps the points whose distance from center is within radius, and passes their marker options to
 * the listener in one call.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.ui.IconGenerator;

import java.util.ArrayList;

/**
 * Builds the markers of the waypoints that a search found around center: each point within radius
 * metres gets the waypoint icon (the marker_waypoint layout drawn once), and the marker options go
 * to the listener, which puts them on the map.
 */
public final class WaypointMarkerLoader {

    /** Receives the marker options (MarkerOptionsBuilder) of the found waypoints. */
    public interface Listener {
        void onWaypointMarkers(ArrayList options);
    }

    public WaypointMarkerLoader(Context context, ArrayList points, LatLng center, double radius, MarkerWaypointBinding binding, Listener listener) {
        IconGenerator generator = new IconGenerator(context);
        // A null background draws only the marker_waypoint view, without the generator's default
        // bubble.
        generator.setBackground(null);
        generator.setContentView(binding.root);
        // Built once and shared by every marker, so the layout is not drawn again for each point.
        BitmapDescriptor icon = BitmapUtils.fromBitmap(generator.makeIcon());
        ArrayList options = new ArrayList();
        // A one-element array reused for every point; distanceBetween writes the metres into index
        // 0.
        float[] distance = new float[1];
        for (Object item : points) {
            // Every element must be a LatLng, or this cast throws ClassCastException.
            LatLng point = (LatLng) item;
            Location.distanceBetween(center.latitude, center.longitude, point.latitude, point.longitude, distance);
            // The test is inclusive: with a radius of 500, a point 500.0 m away is kept and one
            // 500.1 m away is not.
            if (distance[0] <= radius) {
                MarkerOptionsBuilder option = new MarkerOptionsBuilder().setPosition(point);
                option.data.icon = icon;
                options.add(option);
            }
        }
        // Called even when no point is in range, with an empty list.
        listener.onWaypointMarkers(options);
    }
}

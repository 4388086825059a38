/*
 * Holds the search request together with the points it found until they can be drawn on the map.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The points a waypoint search found, waiting to be shown on the map (DispatchRunnable3 kind 7).
 */
public final class PendingWaypoints {
    public final WaypointRequest request;
    public final ArrayList points;

    public PendingWaypoints(WaypointRequest request, ArrayList points) {
        this.request = request;
        this.points = points;
    }
}

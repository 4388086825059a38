/*
 * An immutable pair of a screen, held as a plain Object, and a search radius in metres; neither
 * value is validated.
 */
package unnamed;

/**
 * A search for waypoints around a place on the map: the map screen and the radius in metres.
 */
public final class WaypointRequest {
    public final Object fragment;
    public final double radius;

    public WaypointRequest(Object fragment, double radius) {
        this.fragment = fragment;
        this.radius = radius;
    }
}

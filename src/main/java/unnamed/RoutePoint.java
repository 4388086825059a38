/*
 * Adds nothing to LatLngPoint; the subclass only marks the point as an rtept element.
 */
package unnamed;

/** A point of a GPX route (rtept). */
public final class RoutePoint extends LatLngPoint {
    public RoutePoint(PointBuilderBase builder) {
        super(builder);
    }
}

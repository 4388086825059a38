/*
 * Picks the concrete point class from kind when the GPX reader finishes a point, and passes itself
 * to that class's constructor.
 */
package unnamed;

/** Builds a GPX point of one kind: 0 a route point (rtept), 1 a track point (trkpt), 2 a waypoint (wpt). */
public final class PointBuilder extends PointBuilderBase {
    public final int kind;

    public PointBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public PointBuilderBase build() {
        switch (kind) {
            case 0:
                return new RoutePoint(this);
            case 2:
                return new Waypoint(this);
            // Any kind other than 0 or 2, including 1 for a track point, builds a LatLngPoint.
            default:
                return new LatLngPoint(this);
        }
    }
}

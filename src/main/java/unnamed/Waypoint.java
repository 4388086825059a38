/*
 * A LatLngPoint subtype that adds nothing; its builder is passed straight to the parent.
 */
package unnamed;

/** A GPX waypoint (wpt). */
public final class Waypoint extends LatLngPoint {
    public Waypoint(PointBuilderBase builder) {
        super(builder);
    }
}

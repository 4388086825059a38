/*
 * copyFrom takes over the builder's fields, so the point needs no further building.
 */
package unnamed;

/** A finished GPX point; a track point (trkpt) is this class itself. */
public class LatLngPoint extends PointBuilderBase {
    public LatLngPoint(PointBuilderBase builder) {
        copyFrom(builder);
    }

    @Override
    public PointBuilderBase build() {
        return this;
    }
}

/*
 * An immutable circle given by a pixel centre and radius, tagged with kind 1 among the shapes.
 */
package unnamed;

import org.mapsforge.core.model.Point;

/** A circle on a tile, in pixels relative to the tile's top-left corner. */
public final class CircleShape implements Shape {
    public final Point center;
    public final float radius;

    public CircleShape(Point center, float radius) {
        this.center = center;
        this.radius = radius;
    }

    @Override
    public int kind() {
        // A fixed tag that lets callers tell a circle from other Shape kinds without instanceof.
        return 1;
    }
}

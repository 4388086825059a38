/*
 * Offsets a line sideways by a fixed distance. The unit direction of each segment is found first.
 * The end points then move along the normal of their own segment, and the inner points along the
 * combined normals of their two segments.
 */
package unnamed;

import org.mapsforge.core.model.Point;

/** Shifts a line sideways: positive distances to the right of the direction of travel. */
public final class PathOffset {
    private PathOffset() {
    }

    /**
     * Each point moves along the mean normal of its two segments, scaled so that the shifted
     * segments stay parallel to the originals at the given distance.
     */
    public static Point[] offset(Point[] points, float distance) {
        int n = points.length - 1;
        // An empty array or a single point has no segment, and the same array is returned
        // unchanged.
        if (n < 1) {
            return points;
        }
        double[] ux = new double[n];
        double[] uy = new double[n];
        for (int i = 0; i < n; i++) {
            double dx = points[i + 1].x - points[i].x;
            double dy = points[i + 1].y - points[i].y;
            double length = Math.sqrt(dx * dx + dy * dy);
            // A zero-length segment gets a zero direction, so it adds no normal and avoids
            // dividing by zero.
            ux[i] = length == 0 ? 0 : dx / length;
            uy[i] = length == 0 ? 0 : dy / length;
        }
        Point[] shifted = new Point[points.length];
        // The normal of (ux, uy) is (-uy, ux); for a segment running along +x, a distance of 2
        // moves the point to y + 2.
        shifted[0] = new Point(points[0].x - distance * uy[0], points[0].y + distance * ux[0]);
        for (int i = 1; i < n; i++) {
            // Dividing by 1 plus the dot product of the two directions keeps the corner exact. On
            // a straight joint the dot product is 1, so factor is distance/2, and the two summed
            // normals give exactly distance.
            double factor = distance / (1 + ux[i - 1] * ux[i] + uy[i - 1] * uy[i]);
            shifted[i] = new Point(points[i].x - factor * (uy[i - 1] + uy[i]), points[i].y + factor * (ux[i - 1] + ux[i]));
        }
        shifted[n] = new Point(points[n].x - distance * uy[n - 1], points[n].y + distance * ux[n - 1]);
        return shifted;
    }
}

/*
 * Builds the two-line position text for a photo place: the coordinates, then the height.
 */
package unnamed;

/** Adds a photo place's elevation to the text of its position. */
public final class PhotoPositionCallback {
    public final double elevation;
    public final MapMarker marker;

    public PhotoPositionCallback(double elevation, MapMarker marker) {
        this.elevation = elevation;
        this.marker = marker;
    }

    public String describe(String coordinates, String height) {
        // For example, "47.1, 8.5" and "512 m" become those two strings on separate lines.
        return coordinates + "\n" + height;
    }
}

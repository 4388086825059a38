/*
 * An immutable pair of name and points; the list belongs to the caller and is not copied.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A track read from an imported file: its name (null or empty when unnamed) and its points.
 */
public final class TrackFile {
    public final String name;
    public final ArrayList<PointData> points;

    public TrackFile(String name, ArrayList<PointData> points) {
        this.name = name;
        this.points = points;
    }
}

/*
 * Immutable position record for imported points, with one open slot for caller data.
 */
package unnamed;

/**
 * A point read from an imported file: latitude and longitude in degrees, elevation in metres and
 * its name and its time as the file gives it (either null when it has none); value carries what a caller attaches to it.
 */
public final class PointData {
    public final double latitude;
    public final double longitude;
    public final double elevation;
    public final String name;
    /**
     * Kept as the raw text from the file and never parsed into a time type.
     */
    public final String time;
    /**
     * The only mutable field; neither constructor sets it, so it starts null.
     */
    public Object value;

    /**
     * For points whose file gives no time: time is passed on as null.
     */
    public PointData(double latitude, double longitude, double elevation, String name) {
        this(latitude, longitude, elevation, name, null);
    }

    public PointData(double latitude, double longitude, double elevation, String name, String time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.elevation = elevation;
        this.name = name;
        this.time = time;
    }
}

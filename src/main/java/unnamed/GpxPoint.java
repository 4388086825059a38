/*
 * A plain value holder whose fields are set once in the constructor, except elevation, which stays
 * writable. The getters return the fields unchanged; carrier has no getter and is read as a field.
 */
package unnamed;

/**
 * A track point read from a GPX file or a computed route. stop is "true" for a rest point and
 * carrier names who carried the device there; both are empty when the file has none. elevation
 * may be replaced once looked up.
 */
public final class GpxPoint {
    public final double latitude;
    public final double longitude;
    /**
     * The only mutable field, so every holder of this point sees a replaced value.
     */
    public double elevation;
    /**
     * Kept as the file's text, unparsed.
     */
    public final String time;
    public final String stop;
    public final String carrier;

    public GpxPoint(double latitude, double longitude, double elevation, String time, String stop, String carrier) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.elevation = elevation;
        this.time = time;
        this.stop = stop;
        this.carrier = carrier;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getElevation() {
        return elevation;
    }

    public String getTime() {
        return time;
    }

    public String getStop() {
        return stop;
    }
}

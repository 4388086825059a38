/*
 * Value object for GPX and tour export. Its five constructors all delegate to the first, so
 * latitude, longitude, elevation and time are always set exactly once. Optional fields stay null
 * unless a constructor or caller assigns them, and the non-final ones may be changed after
 * creation. photo starts as an empty list, but the photo constructor replaces it with the caller's
 * list, which may be null.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One point read from the track database for export: a track row (trackInfo) or a waypoint row
 * (trackWpt). Each constructor fills the fields its source has; the others stay null. Coordinates
 * and elevation are floats because the stored strings are parsed with Float.parseFloat.
 */
public final class TrackPoint {
    /**
     * As floats, coordinates near 47 degrees move in steps of about 4e-6 degrees, under half a
     * metre.
     */
    public final float latitude;
    public final float longitude;
    public final float elevation;
    public final String time;
    public String name;
    public String description;
    public String comment;
    public String sym;
    public String carrier;
    public String stop;
    public Integer id;
    // File names of the waypoint's photos, as written under images/ of a tour
    public ArrayList<String> photo = new ArrayList<>();

    /**
     * Base constructor; every other constructor delegates here.
     */
    public TrackPoint(float latitude, float longitude, float elevation, String name, String time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.elevation = elevation;
        this.name = name;
        this.time = time;
    }

    public TrackPoint(float latitude, float longitude, float elevation, String name, String time, ArrayList<String> photo) {
        this(latitude, longitude, elevation, name, time);
        // The caller's list is stored as given, not copied, so later changes to it show here.
        this.photo = photo;
    }

    /**
     * The overloads differ only in argument order, so latitude, longitude, elevation and time must
     * be passed in the order of the chosen constructor; here id and name come first and elevation
     * last.
     */
    public TrackPoint(Integer id, String name, float latitude, float longitude, String time, float elevation) {
        this(latitude, longitude, elevation, name, time);
        this.id = id;
    }

    // A track row: carrier and stop come from the _CARRIER and _STOP columns.
    public TrackPoint(float latitude, float longitude, String time, float elevation, String carrier, String stop) {
        // Track rows have no name, so name stays null.
        this(latitude, longitude, elevation, null, time);
        this.carrier = carrier;
        this.stop = stop;
    }

    // A waypoint row with its GPX fields: name, cmt, desc and sym.
    public TrackPoint(float latitude, float longitude, float elevation, String time, String name, String comment,
            String description, String sym) {
        this(latitude, longitude, elevation, name, time);
        this.comment = comment;
        this.description = description;
        this.sym = sym;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public float getElevation() {
        return elevation;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getSym() {
        return sym;
    }

    public String getCarrier() {
        return carrier;
    }
}

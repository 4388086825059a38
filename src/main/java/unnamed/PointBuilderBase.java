/*
 * Holds the mutable values of one GPX point while it is read, and subclasses decide in build which
 * point type they become. Every field is a boxed or reference type, so a value the file never gave
 * stays null rather than zero.
 */
package unnamed;

import org.joda.time.DateTime;

/**
 * What the GPX reader collects for one point (wpt, rtept or trkpt): position, elevation, time,
 * name, description and the stop/carrier extension values. build gives the finished point.
 */
public abstract class PointBuilderBase {
    public Double latitude;
    public Double longitude;
    public Double elevation;
    public DateTime time;
    public String name;
    public String description;
    public String stop;
    public String carrier;

    public abstract PointBuilderBase build();

    /** Copies every value of the other point or builder. */
    public void copyFrom(PointBuilderBase other) {
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        this.elevation = other.elevation;
        this.time = other.time;
        this.name = other.name;
        this.description = other.description;
        this.stop = other.stop;
        this.carrier = other.carrier;
    }
}

/*
 * A mutable holder with one double field, which stays 0.0 until it is set.
 */
package unnamed;

/** What a marker's info window shows besides its views: the elevation read from its snippet. */
public final class WindowState {
    public double elevation;
}

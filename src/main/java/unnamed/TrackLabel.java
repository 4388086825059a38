/*
 * Immutable value pairing a track name with its line colour, stored as an int, and read through
 * the two getters.
 */
package unnamed;

/**
 * Name and line colour of one track read from a GPX file, as listed on the map.
 */
public final class TrackLabel {
    public final String name;
    public final int color;

    public TrackLabel(String name, int color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }
}

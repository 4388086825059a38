/*
 * Takes the builder's name and its points list as the segments; the list is shared, not copied.
 */
package unnamed;

import java.util.List;

/** A GPX track: its name and segments in document order. */
public final class Track {
    public final String name;
    public final List segments;

    public Track(NamedBuilder builder) {
        this.name = builder.name;
        this.segments = builder.points;
    }
}

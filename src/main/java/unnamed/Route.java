/*
 * An immutable route taken from a NamedBuilder. The list is the builder's own list, not a copy.
 */
package unnamed;

import java.util.List;

/** A GPX route: its name and route points in document order. */
public final class Route {
    public final String name;
    public final List points;

    public Route(NamedBuilder builder) {
        this.name = builder.name;
        this.points = builder.points;
    }
}

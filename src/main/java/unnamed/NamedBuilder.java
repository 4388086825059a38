/*
 * Two mutable fields, both null until a caller sets them.
 */
package unnamed;

import java.util.List;

/** Collects a GPX route's or track's name and its parts: route points, or track segments. */
public final class NamedBuilder {
    public String name;
    public List points;
}

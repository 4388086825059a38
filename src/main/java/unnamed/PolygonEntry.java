/*
 * A plain mutable record; entries starts as an empty raw HashMap and polygon is untyped.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A polygon drawn on the map, the registry it is kept in, and the key/value lines shown on a tap. */
public final class PolygonEntry {
    public Object polygon;
    public CircleRegistry registry;
    public Map entries = new HashMap();
}

/*
 * Adds no behaviour to CircleRegistry: polygons is a second name for the inherited map, read after
 * the base constructor has run.
 */
package unnamed;

import java.util.HashMap;

/** The polygons (or tile overlays) of a map, keyed by their renderer-side handle. */
public final class PolygonRegistry extends CircleRegistry {
    public final HashMap polygons = this.map;

    public PolygonRegistry(DispatchHolder dispatch) {
        super(dispatch);
    }
}

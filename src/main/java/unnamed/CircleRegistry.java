/*
 * Keeps the map objects of one kind, keyed by their handle, for the map reached through dispatch.
 */
package unnamed;

import java.util.HashMap;

/**
 * The map objects of one kind that a map holds, keyed by their renderer-side handle. dispatch holds
 * the map they are added to; entries and items name the same map as map.
 */
public class CircleRegistry {
    public final DispatchHolder dispatch;
    /**
     * One raw HashMap shared under three names. Adding through entries or items is seen through
     * map, and the reverse.
     */
    public final HashMap map = new HashMap();
    public final HashMap entries = this.map;
    public final HashMap items = this.map;

    public CircleRegistry(DispatchHolder dispatch) {
        this.dispatch = dispatch;
    }
}

/*
 * Bundles the map view's holder and the map fragment for the map-ready callback; both are fixed at
 * construction.
 */
package unnamed;

/**
 * What the map-ready callback needs: the map view's holder (its view, and the map wrapper cached
 * once made) and the fragment to set the map up.
 */
public final class MapReadyHolder {
    public final TaskRouter mapHolder;
    public final MapFragment fragment;

    public MapReadyHolder(TaskRouter mapHolder, MapFragment fragment) {
        this.mapHolder = mapHolder;
        this.fragment = fragment;
    }
}

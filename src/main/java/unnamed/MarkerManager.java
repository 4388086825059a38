/*
 * Keeps one map's added markers and resolves renderer markers back to app markers, asking the
 * marker collection first so that a cluster is found before a single marker. Removal runs through
 * here, so the map, the collection and the renderer stay in step.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The markers of one map: each added marker by its lazy renderer marker, and the collection that
 * decides which are shown (every one, only those in view, or clusters). router.secondary holds
 * the markers whose drag is handled elsewhere.
 */
public final class MarkerManager {
    public final DispatchHolder dispatch;
    /**
     * Keyed by each marker's MarkerKey (its holder), with its MapMarkerHandle as the value.
     */
    public final HashMap markersById = new HashMap();
    public final TaskRouter router = new TaskRouter(0, null, new HashMap());
    public Object markerCollection;
    public RenderOptions renderOptions;

    public MarkerManager(DispatchHolder dispatch) {
        this.dispatch = dispatch;
        RenderOptions options = new RenderOptions();
        // Clustering starts switched off.
        options.clustered = false;
        this.renderOptions = options;
        this.markerCollection = new GpxWriter(null);
    }

    /** The app-level marker for a renderer marker: a cluster from the collection, else the added one. */
    public MapMarker getMarker(MarkerHandle marker) {
        MapMarker resolved = ((MarkerCollection) this.markerCollection).resolve(marker);
        return resolved != null ? resolved : getHandle(marker);
    }

    public MapMarkerHandle getHandle(MarkerHandle marker) {
        // A linear scan; keys not yet shown have a null marker and never match, so null means the
        // marker is unknown or was never added.
        Iterator it = this.markersById.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (marker.equals(((MarkerKey) entry.getKey()).marker)) {
                return (MapMarkerHandle) entry.getValue();
            }
        }
        return null;
    }

    public void remove(MapMarkerHandle handle) {
        // The map entry goes first, then the collection is told, then the renderer marker is
        // removed; the handle still holds its key when the collection sees it.
        this.markersById.remove(handle.holder);
        MarkerCollection collection = (MarkerCollection) this.markerCollection;
        collection.onItemRemoved(handle);
        handle.holder.remove();
    }
}

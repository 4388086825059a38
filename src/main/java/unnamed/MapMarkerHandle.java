/*
 * Wraps one added marker for app code. Reads go to the lazy MarkerKey, with the title and snippet
 * taken from its stored options. Visibility requests go through the manager's marker collection
 * rather than straight to the renderer. remove hands the handle back to MarkerManager.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * A marker added through the map: its lazy renderer marker (holder), the manager that shows it,
 * the attached object (tag) and whether it is meant to be visible (selected). marker caches the
 * position and is cleared while the user drags the marker.
 */
public final class MapMarkerHandle implements MapMarker {
    public MarkerKey holder;
    public MarkerManager builder;
    public String id;
    public boolean selectable;
    public Object tag;
    public LatLng marker;
    public boolean selected;
    /** The pending render of this marker's icon, if any; invalidated when the marker is released. */
    public RenderRequest request;

    @Override
    public LatLng getPosition() {
        // After a drag has cleared the cache, the first read asks MarkerKey, which asks the
        // renderer when the marker exists and otherwise returns the stored option position.
        if (this.marker == null) {
            this.marker = this.holder.getPosition();
        }
        return this.marker;
    }

    @Override
    public String getTitle() {
        return this.holder.options.title;
    }

    @Override
    public String getSnippet() {
        return this.holder.options.snippet;
    }

    @Override
    public Object getData() {
        return this.tag;
    }

    @Override
    public boolean isVirtual() {
        // Always false, because this handle stands for exactly one added marker.
        return false;
    }

    /** Asks the manager's collection to show or hide it; the collection decides when. */
    @Override
    public void setVisible(boolean visible) {
        // selected keeps the requested state even while the collection has not shown the marker.
        this.selected = visible;
        ((MarkerCollection) this.builder.markerCollection).setItemSelected(this, visible);
    }

    /** Shows or hides the renderer marker itself. */
    public void updateSelection(boolean visible) {
        // On the first true, MarkerKey adds the marker to the renderer; false on a marker that was
        // never added creates nothing.
        this.holder.setVisible(visible);
    }

    @Override
    public void setZIndex(float zIndex) {
        this.holder.setZIndex(zIndex);
    }

    @Override
    public void remove() {
        // MarkerManager drops it from its map, tells the collection, then removes the renderer
        // marker.
        this.builder.remove(this);
    }

    @Override
    public void select() {
        this.holder.showInfoWindow();
    }

    @Override
    public void deselect() {
        this.holder.hideInfoWindow();
    }
}

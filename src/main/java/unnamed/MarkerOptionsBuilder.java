/*
 * Chainable setters that write into one MarkerOptionsData, plus tag for the caller's object.
 */
package unnamed;

/** Options for a marker to add: its settings, and the object to attach to it. */
public class MarkerOptionsBuilder {
    public final MarkerOptionsData data = new MarkerOptionsData();
    public Object tag;

    public MarkerOptionsBuilder anchor(float u) {
        // One value sets both anchor axes: anchor(0.5) puts the icon's center on the position.
        this.data.anchorU = u;
        this.data.anchorV = u;
        return this;
    }

    public MarkerOptionsBuilder setZIndex(float zIndex) {
        this.data.zIndex = zIndex;
        return this;
    }

    public MarkerOptionsBuilder setPosition(com.google.android.gms.maps.model.LatLng position) {
        this.data.position = position;
        return this;
    }
}

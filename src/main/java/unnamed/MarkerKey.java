/*
 * A lazy marker: each settings change lands in options first and reaches the renderer marker only
 * if that marker already exists.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * A marker that reaches the renderer only once it is first shown: until then its options are
 * kept here, and marker stays null. The two flags turn off copying a setting that the running
 * renderer build lacks.
 */
public final class MarkerKey {
    public static boolean supportsElevation = true;
    public static boolean supportsCollisionBehavior = true;

    public CircleBinder binder;
    public MarkerOptionsData options;
    public MarkerManager builder;
    public MarkerHandle marker;

    public void setVisible(boolean visible) {
        // Recorded first, so a marker added later, or the one added just below, starts with this
        // visibility.
        this.options.visible = visible;
        if (this.marker != null) {
            this.marker.setVisible(visible);
        } else if (visible) {
            this.marker = this.binder.addMarker(this.options);
        }
    }

    public LatLng getPosition() {
        // Before the first show, the position is the one held in the options.
        return this.marker != null ? this.marker.getPosition() : this.options.position;
    }

    public void setZIndex(float zIndex) {
        this.options.zIndex = zIndex;
        if (this.marker != null) {
            this.marker.setZIndex(zIndex);
        }
    }

    public void showInfoWindow() {
        if (this.marker != null) {
            this.marker.showInfoWindow();
        }
    }

    public void hideInfoWindow() {
        if (this.marker != null) {
            this.marker.hideInfoWindow();
        }
    }

    public void remove() {
        if (this.marker != null) {
            this.marker.remove();
            // Cleared so that a later show adds a fresh renderer marker.
            this.marker = null;
        }
    }
}

/*
 * Mutable marker settings that MarkerKey keeps until the marker is shown, then turns into the
 * library's MarkerOptions.
 */
package unnamed;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/** The settings of one marker, held as fields; toOptions gives the renderer's form. */
public final class MarkerOptionsData {
    public LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptor icon;
    /**
     * With these defaults the icon's bottom center sits on the position, and the info window sits
     * at the icon's top center.
     */
    public float anchorU = 0.5F;
    public float anchorV = 1.0F;
    public float infoWindowAnchorU = 0.5F;
    public float infoWindowAnchorV = 0.0F;
    public boolean draggable;
    public boolean flat;
    public float rotation;
    /**
     * Fully opaque and visible unless changed.
     */
    public float alpha = 1.0F;
    public float zIndex;
    public boolean visible = true;
    public float elevation;
    public int collisionBehavior;
    public String id;

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MarkerOptions toOptions() {
        // Each of these fields is copied whatever its value.
        MarkerOptions options = new MarkerOptions()
                .anchor(this.anchorU, this.anchorV)
                .infoWindowAnchor(this.infoWindowAnchorU, this.infoWindowAnchorV)
                .draggable(this.draggable)
                .flat(this.flat)
                .rotation(this.rotation)
                .alpha(this.alpha)
                .zIndex(this.zIndex)
                .visible(this.visible)
                .title(this.title)
                .snippet(this.snippet);
        // Position and icon are set only when present, so a missing icon leaves the library's
        // default marker.
        if (this.position != null) {
            options.position(this.position);
        }
        if (this.icon != null) {
            options.icon(this.icon);
        }
        return options;
    }
}

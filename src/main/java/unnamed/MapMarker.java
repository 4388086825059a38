/*
 * The marker interface the map code works with, so that a single added marker (MapMarkerHandle)
 * and a cluster can be handled alike and told apart through isVirtual.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

/** A marker as the app sees it on the map: one placed marker, or a cluster standing for several. */
public interface MapMarker {
    LatLng getPosition();

    String getTitle();

    String getSnippet();

    /** The object the caller attached to the marker when adding it. */
    Object getData();

    /** True for a marker that stands for others (a cluster) rather than for one added marker. */
    boolean isVirtual();

    void setVisible(boolean visible);

    void setZIndex(float zIndex);

    void remove();

    /** Shows the marker's info window. */
    void select();

    /** Hides the marker's info window. */
    void deselect();
}

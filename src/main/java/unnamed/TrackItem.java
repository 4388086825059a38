/*
 * Immutable holder built from a KML placemark. getLocation converts its PointData into a Google
 * Maps LatLng for placing it on the map.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * A placemark read from an imported KML file: its name and description (either may be null),
 * its point (null when it has none), its icon and the id of its photo.
 */
public final class TrackItem {
    public final String name;
    public final String description;
    public final PointData point;
    public final String icon;
    public final String photoId;

    public TrackItem(String name, String description, PointData point, String icon, String photoId) {
        this.name = name;
        this.description = description;
        this.point = point;
        this.icon = icon;
        this.photoId = photoId;
    }

    public String getName() {
        return this.name;
    }

    /** The point as a map position, or null. */
    public LatLng getLocation() {
        // A new LatLng is built on every call from the point's latitude and longitude fields.
        return this.point == null ? null : new LatLng(this.point.latitude, this.point.longitude);
    }
}

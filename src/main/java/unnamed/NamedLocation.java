/*
 * An immutable pair of a display name and a map position, both fixed at construction and read
 * through getters.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

/** A place picked by name (a search result): its name and position. */
public final class NamedLocation {
    public final String name;
    public final LatLng location;

    public NamedLocation(String name, LatLng location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return this.name;
    }

    public LatLng getLocation() {
        return this.location;
    }
}

/*
 * Wraps two coordinate pairs in LatLng and measures them with SphericalUtil; for example, (0, 0)
 * to (0, 1) gives about 111 km.
 */
package trackutil;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

public final class GeoDistance {
    private GeoDistance() {
    }

    /**
     * Great-circle distance in metres between two latitude/longitude pairs.
     */
    public static double distanceBetween(double lat1, double lon1, double lat2, double lon2) {
        return SphericalUtil.computeDistanceBetween(new LatLng(lat1, lon1), new LatLng(lat2, lon2));
    }
}

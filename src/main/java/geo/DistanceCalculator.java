package geo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

public final class DistanceCalculator {
    private DistanceCalculator() {
    }

    /**
     * Great-circle distance in metres.
     */
    public static double distanceBetween(LatLng from, LatLng to) {
        return SphericalUtil.computeDistanceBetween(from, to);
    }
}

package geo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import java.util.List;

public final class PointProximity {
    private PointProximity() {
    }

    /**
     * True when point lies within toleranceMeters of the polyline path.
     */
    public static boolean isOnPath(LatLng point, List<LatLng> path, boolean geodesic, int toleranceMeters) {
        return PolyUtil.isLocationOnPath(point, path, geodesic, toleranceMeters);
    }
}

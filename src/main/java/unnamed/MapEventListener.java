/*
 * Callbacks for camera changes and cleanup, plus a lookup from a marker handle to its MapMarker.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Map-wide events of a marker collection: camera moves, the collection being dropped, and the
 * lookup of the marker shown for a map handle (null when none).
 */
public interface MapEventListener {
    void onCameraChanged(CameraPosition position);

    void onCleanup();

    MapMarker resolve(MarkerHandle marker);
}

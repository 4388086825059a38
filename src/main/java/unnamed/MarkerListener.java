/*
 * Adapts MarkerCallback for listeners that only hide a sheet: loaded markers go to hideSheet and
 * errors are dropped.
 */
package unnamed;

/**
 * Told when a chart marker's sheet is to be hidden. As a MarkerCallback, the markers matched in
 * the background (CrashlyticsFiles' chart form) arrive here; a failed match changes nothing.
 */
public interface MarkerListener extends MarkerCallback {
    void hideSheet(ChartMarker marker);

    @Override
    default void onLoaded(ChartMarker markers) {
        hideSheet(markers);
    }

    @Override
    default void onError(Exception error) {
    }
}

/*
 * The two outcomes of background marker matching: markers, or an exception.
 */
package unnamed;

/**
 * Receives the chart markers matched in the background, or why matching failed; both arrive on
 * the main thread.
 */
public interface MarkerCallback {
    void onLoaded(ChartMarker markers);

    void onError(Exception error);
}

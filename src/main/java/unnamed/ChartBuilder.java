/*
 * Adds no behaviour: the constructor passes titles, distances, elevations and callback to
 * RequestQueue unchanged.
 */
package unnamed;

import java.util.ArrayList;

/** Builds a track's elevation chart data for the callback (see RequestQueue, its chart form). */
public final class ChartBuilder extends RequestQueue {
    public ChartBuilder(String[] titles, ArrayList<Double> distances, ArrayList<Double> elevations, ChartDataCallback callback) {
        super(titles, distances, elevations, callback);
    }
}

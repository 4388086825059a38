package unnamed;

import java.util.ArrayList;

/**
 * The data of an elevation chart: distances and elevations (in metres, same length) and the
 * series titles, of which the first names the series.
 */
public final class ChartRequest {
    public final ArrayList<Number> distances;
    public final ArrayList<Number> elevations;
    public final String[] titles;

    public ChartRequest(ArrayList<Number> distances, ArrayList<Number> elevations, String[] titles) {
        this.distances = distances;
        this.elevations = elevations;
        this.titles = titles;
    }
}

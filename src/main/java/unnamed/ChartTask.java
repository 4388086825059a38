package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Places a track's markers on its elevation chart, off the main thread: a marker whose time
 * matches a point's time (or comes first at or before it) takes that point's distance and
 * elevation; markers with no such point are left off the chart. The listener gets the result on
 * the main thread, the markers in the same order as their distances and elevations.
 */
public final class ChartTask implements Runnable {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final String trackName;
    public final List<String> markerTimes;
    public final List<String> pointTimes;
    public final List<MapMarker> markers;
    public final List points;
    public final ArrayList<Double> chartDistance;
    public final ArrayList<Double> chartElevation;
    public final ChartMarkerListener listener;

    public ChartTask(String trackName, List<String> markerTimes, List<String> pointTimes, List<MapMarker> markers, List points,
            ArrayList<Double> chartDistance, ArrayList<Double> chartElevation, ChartMarkerListener listener) {
        this.trackName = trackName;
        this.markerTimes = markerTimes;
        this.pointTimes = pointTimes;
        this.markers = markers;
        this.points = points;
        this.chartDistance = chartDistance;
        this.chartElevation = chartElevation;
        this.listener = listener;
        EXECUTOR.execute(this);
    }

    @Override
    public void run() {
        ArrayList<Double> distanceMarker = new ArrayList<>();
        ArrayList<Double> elevationMarker = new ArrayList<>();
        ArrayList<MapMarker> chartMarkers = new ArrayList<>();
        int count = Math.min(pointTimes.size(), Math.min(chartDistance.size(), chartElevation.size()));
        for (int m = 0; m < markerTimes.size() && m < markers.size(); m++) {
            String time = markerTimes.get(m);
            if (time == null || time.isEmpty()) {
                continue;
            }
            int index = -1;
            for (int p = 0; p < count; p++) {
                if (time.compareTo(pointTimes.get(p)) <= 0) {
                    index = p;
                    break;
                }
            }
            if (index < 0) {
                continue;
            }
            distanceMarker.add(chartDistance.get(index));
            elevationMarker.add(chartElevation.get(index));
            chartMarkers.add(markers.get(m));
        }
        final ChartMarker result = new ChartMarker(trackName, elevationMarker, distanceMarker, chartMarkers, chartDistance, chartElevation);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onChartMarkers(result);
            }
        });
    }
}

package unnamed;

/** Gets a track's chart data with the distance and elevation of each marker on it. */
public interface ChartMarkerListener {
    void onChartMarkers(ChartMarker chartMarker);
}

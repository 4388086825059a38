package unnamed;

/** Told when a chart marker's sheet is to be hidden. */
public interface MarkerListener {
    void hideSheet(ChartMarker marker);
}

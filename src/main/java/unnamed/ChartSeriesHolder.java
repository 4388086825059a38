/*
 * Pairs the two by reference; neither is copied, and both are fixed once constructed.
 */
package unnamed;

/** A chart fragment and the track data its chart shows. */
public final class ChartSeriesHolder {
    public final ChartMarker chartData;
    public final ChartFragment fragment;

    public ChartSeriesHolder(ChartMarker chartData, ChartFragment fragment) {
        this.chartData = chartData;
        this.fragment = fragment;
    }
}

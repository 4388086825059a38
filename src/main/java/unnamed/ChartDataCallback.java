/*
 * onDataReady only forwards to configureChart, so implementers supply just configureChart; running
 * it on the main thread is the caller's part.
 */
package unnamed;

import org.achartengine.model.XYMultipleSeriesDataset;

/** Gets a chart's dataset, built off the main thread, on the main thread, and shows the chart. */
public interface ChartDataCallback {
    void configureChart(XYMultipleSeriesDataset dataset);

    default void onDataReady(XYMultipleSeriesDataset dataset) {
        configureChart(dataset);
    }
}

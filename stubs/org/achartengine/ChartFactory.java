// Stand-in for AChartEngine (not served): makes chart views.
package org.achartengine;

import android.content.Context;

import org.achartengine.chart.CombinedXYChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public final class ChartFactory {
    private ChartFactory() {
    }

    public static GraphicalView getCombinedXYChartView(Context context, XYMultipleSeriesDataset dataset,
            XYMultipleSeriesRenderer renderer, CombinedXYChart.XYCombinedChartDef[] types) {
        // Nothing is checked here; AChartEngine throws IllegalArgumentException for null arguments
        // or unequal series counts.
        return new GraphicalView(context, new CombinedXYChart(dataset, renderer, types));
    }
}

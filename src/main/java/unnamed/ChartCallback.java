/*
 * configureChart takes the built dataset and returns early when the screen's binding is gone or
 * the dataset is empty. Otherwise it builds one renderer from the activity's series renderer and
 * sets white axes and labels. It replaces the graph box's content with a combined line chart, sets
 * the axis titles, then hands the title text and track data to the export.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.LinearLayout;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.GoogleEarthActivity;
import com.dorvivel.tracks.R;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.CombinedXYChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import java.util.ArrayList;

/**
 * Shows the elevation chart of the Google Earth tour screen in its graph box, styled by the
 * screen's series renderer, with the axis titles of the unit system ("1" is metric), then starts
 * the KMZ export, whose images are drawn from the screen's views.
 */
public final class ChartCallback implements ChartDataCallback {
    public final GoogleEarthActivity activity;
    public final ArrayList<Double> distances;
    public final ArrayList<Double> elevations;

    public ChartCallback(GoogleEarthActivity activity, ArrayList<Double> distances, ArrayList<Double> elevations) {
        this.activity = activity;
        this.distances = distances;
        this.elevations = elevations;
    }

    @Override
    public void configureChart(XYMultipleSeriesDataset dataset) {
        ActivityGoogleEarthBinding binding = activity.binding;
        // Returning here also skips the export, so no export starts without a chart.
        if (binding == null || dataset.getSeriesCount() == 0) {
            return;
        }
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        renderer.addSeriesRenderer(activity.createSeriesRenderer());
        XYSeries series = dataset.getSeriesAt(0);
        // Axis limits follow the first series only when it has points; otherwise none are set
        // here.
        if (series.getItemCount() > 0) {
            renderer.setXAxisMin(series.getMinX());
            renderer.setXAxisMax(series.getMaxX());
            renderer.setYAxisMin(series.getMinY());
            renderer.setYAxisMax(series.getMaxY());
        }
        int color = Color.WHITE;
        renderer.setAxesColor(color);
        // Alpha 0 makes the margins transparent, whatever the color channels.
        renderer.setMarginsColor(Color.argb(0, 255, 0, 0));
        renderer.setXLabels(5);
        renderer.setYLabels(5);
        renderer.setShowLabels(true);
        renderer.setShowGrid(false);
        // Zoom and pan are off on both axes, so the chart stays fixed at the limits set above.
        renderer.setZoomEnabled(false, false);
        renderer.setPanEnabled(false, false);
        renderer.setShowLegend(false);
        renderer.setLabelsTextSize(24.0f);
        renderer.setYLabelsAlign(Paint.Align.LEFT, 0);
        renderer.setYLabelsColor(0, color);
        renderer.setXLabelsAlign(Paint.Align.CENTER);
        renderer.setXLabelsColor(color);
        GraphicalView view = ChartFactory.getCombinedXYChartView(activity, dataset, renderer,
                new CombinedXYChart.XYCombinedChartDef[] {new CombinedXYChart.XYCombinedChartDef("Line", 0)});
        // Removing the old views first keeps repeated calls from stacking charts.
        binding.graph.removeAllViews();
        // -1 is MATCH_PARENT, so the chart fills the graph box.
        binding.graph.addView(view, new LinearLayout.LayoutParams(-1, -1));
        boolean metric = "1".equals(AppSession.getUnits());
        binding.tvTitleX.setText(activity.getString(metric ? R.string.ele_chart_x_title : R.string.ele_chart_x_title_mi));
        binding.tvTitleY.setText(activity.getString(metric ? R.string.ele_chart_y_title : R.string.ele_chart_y_title_ft));
        // The export starts last, after the chart is in place.
        activity.showLoadingAndExport(binding.videoTitleEdit.getText().toString(), true, distances, elevations);
    }
}

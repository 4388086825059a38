/*
 * Builds a single-color achartengine line chart from the first series of a dataset and puts it in
 * the activity's chart container, replacing any earlier chart. The axis ranges are fitted to that
 * series. The series has a translucent fill in the same color. The separate axis-title views get
 * metric or imperial labels depending on the session's unit setting. Every access to the
 * activity's binding throws if the binding has not been initialized, so this must run only after
 * the activity has set it.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.LinearLayout;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.TrackPhotoActivity;
import kotlin.jvm.internal.Intrinsics;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.CombinedXYChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public final class ElevationChartConfigurator implements ChartDataCallback {
  public final TrackPhotoActivity activity;
  public final int color;

  public ElevationChartConfigurator(TrackPhotoActivity trackPhotoActivity, int color) {
    this.activity = trackPhotoActivity;
    this.color = color;
  }

  @Override
  public final void configureChart(XYMultipleSeriesDataset xYMultipleSeriesDataset) {
    XYMultipleSeriesRenderer xYMultipleSeriesRenderer = new XYMultipleSeriesRenderer();
    int defaultFlag = TrackPhotoActivity.DEFAULT_FLAG;
    XYSeriesRenderer xYSeriesRenderer = new XYSeriesRenderer();
    xYSeriesRenderer.setColor(color);
    xYSeriesRenderer.setFillPoints(false);
    xYSeriesRenderer.setLineWidth(3.0f);
    // -65536 is the ARGB int 0xFFFF0000, opaque red.
    xYSeriesRenderer.setAnnotationsColor(-65536);
    xYSeriesRenderer.setAnnotationsTextSize(36.0f);
    xYSeriesRenderer.setChartValuesTextAlign(Paint.Align.CENTER);
    xYSeriesRenderer.setChartValuesTextSize(15.0f);
    // With chart values turned off, the value text alignment, size and distance settings above
    // have no visible effect unless this is turned back on.
    xYSeriesRenderer.setDisplayChartValues(false);
    xYSeriesRenderer.setDisplayChartValuesDistance(200);
    XYSeriesRenderer.FillOutsideLine fillOutsideLine = new XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ABOVE);
    // An alpha of 33 out of 255, about 13% opacity, keeps the fill faint under the opaque line of
    // the same color.
    fillOutsideLine.setColor(androidx.core.graphics.ColorUtils.setAlphaComponent(color, 33));
    xYSeriesRenderer.addFillOutsideLine(fillOutsideLine);
    xYMultipleSeriesRenderer.addSeriesRenderer(xYSeriesRenderer);
    // Only series 0 is read, so the dataset needs at least one series. Axis ranges match its exact
    // extent, so the line reaches the chart's edges.
    XYSeries seriesAt = xYMultipleSeriesDataset.getSeriesAt(0);
    xYMultipleSeriesRenderer.setXAxisMin(seriesAt.getMinX());
    xYMultipleSeriesRenderer.setXAxisMax(seriesAt.getMaxX());
    xYMultipleSeriesRenderer.setYAxisMax(seriesAt.getMaxY());
    xYMultipleSeriesRenderer.setYAxisMin(seriesAt.getMinY());
    xYMultipleSeriesRenderer.setAxesColor(color);
    // Alpha 0 makes the margins fully transparent; the red channel has no visible effect.
    xYMultipleSeriesRenderer.setMarginsColor(Color.argb(0, 255, 0, 0));
    xYMultipleSeriesRenderer.setXLabels(5);
    xYMultipleSeriesRenderer.setYLabels(5);
    xYMultipleSeriesRenderer.setShowLabels(true);
    xYMultipleSeriesRenderer.setShowGrid(false);
    xYMultipleSeriesRenderer.setGridColor(color, 0);
    xYMultipleSeriesRenderer.setPointSize(10.0f);
    xYMultipleSeriesRenderer.setZoomEnabled(false, false);
    xYMultipleSeriesRenderer.setPanEnabled(false, false);
    xYMultipleSeriesRenderer.setShowLegend(false);
    xYMultipleSeriesRenderer.setMargins(new int[0]);
    xYMultipleSeriesRenderer.setLabelsTextSize(24.0f);
    xYMultipleSeriesRenderer.setYLabelsAlign(Paint.Align.LEFT, 0);
    xYMultipleSeriesRenderer.setYLabelsColor(0, color);
    xYMultipleSeriesRenderer.setXLabelsAlign(Paint.Align.CENTER);
    xYMultipleSeriesRenderer.setXLabelsColor(color);
    // The one chart definition draws series 0 as a line.
    GraphicalView combinedXYChartView = ChartFactory.getCombinedXYChartView(activity, xYMultipleSeriesDataset, xYMultipleSeriesRenderer, new CombinedXYChart.XYCombinedChartDef[]{new CombinedXYChart.XYCombinedChartDef("Line", 0)});
    ActivityTrackBinding activityTrackBinding = activity.binding;
    ActivityTrackBinding activityTrackBinding2 = null;
    // throwUninitializedPropertyAccessException always throws, so the null assignment after it is
    // never reached; the same guard repeats before each binding access.
    if (activityTrackBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      activityTrackBinding = null;
    }
    // Clearing the container first means repeated calls replace the chart instead of stacking
    // views.
    activityTrackBinding.chartContainer.removeAllViews();
    ActivityTrackBinding activityTrackBinding3 = activity.binding;
    if (activityTrackBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      activityTrackBinding3 = null;
    }
    // -1 for width and height is MATCH_PARENT, so the chart fills the container.
    activityTrackBinding3.chartContainer.addView(combinedXYChartView, new LinearLayout.LayoutParams(-1, -1));
    String unit;
    String yTitle;
    // Axis titles depend on the selected unit system ("1" = metric)
    if (Intrinsics.areEqual(AppSession.getUnits(), "1")) {
      unit = activity.getResources().getString(R.string.ele_chart_x_title);
      yTitle = activity.getResources().getString(R.string.ele_chart_y_title);
    } else {
      unit = activity.getResources().getString(R.string.ele_chart_x_title_mi);
      yTitle = activity.getResources().getString(R.string.ele_chart_y_title_ft);
    }
    ActivityTrackBinding activityTrackBinding4 = activity.binding;
    if (activityTrackBinding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      activityTrackBinding4 = null;
    }
    // The titles go to the binding's own text views, not to the chart renderer, which is given no
    // axis titles.
    activityTrackBinding4.xAxisTitle.setText(unit);
    ActivityTrackBinding activityTrackBinding5 = activity.binding;
    if (activityTrackBinding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    } else {
      activityTrackBinding2 = activityTrackBinding5;
    }
    activityTrackBinding2.yAxisTitle.setText(yTitle);
  }
}

// Stand-in for AChartEngine (not served): how a chart is drawn (axes ranges, labels, grid,
// margins, colours, titles) and the renderers of its series, in series order.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesRenderer {
    public final List<XYSeriesRenderer> seriesRenderers = new ArrayList<>();
    /** Axis bounds; NaN means taken from the data. */
    public double xMin = Double.NaN;
    public double xMax = Double.NaN;
    public double yMin = Double.NaN;
    public double yMax = Double.NaN;
    public int axesColor = Color.LTGRAY;
    public int labelsColor = Color.LTGRAY;
    public int xLabelsColor = Color.LTGRAY;
    public int yLabelsColor = Color.LTGRAY;
    public int marginsColor = Color.TRANSPARENT;
    public int backgroundColor = Color.TRANSPARENT;
    public boolean applyBackgroundColor;
    public int xLabels = 5;
    public int yLabels = 5;
    public boolean showLabels = true;
    public boolean showGridX;
    public boolean showGridY;
    public int gridColor = Color.argb(75, 200, 200, 200);
    public float pointSize = 3f;
    /** Top, left, bottom and right margins in pixels. */
    public int[] margins = {20, 30, 10, 20};
    public float labelsTextSize = 10f;
    public float axisTitleTextSize = 12f;
    public Paint.Align xLabelsAlign = Paint.Align.CENTER;
    public Paint.Align yLabelsAlign = Paint.Align.CENTER;
    public String chartTitle = "";
    public String xTitle = "";
    public String yTitle = "";

    public void addSeriesRenderer(XYSeriesRenderer renderer) {
        seriesRenderers.add(renderer);
    }

    public void setXAxisMin(double min) {
        xMin = min;
    }

    public void setXAxisMax(double max) {
        xMax = max;
    }

    public void setYAxisMin(double min) {
        yMin = min;
    }

    public void setYAxisMax(double max) {
        yMax = max;
    }

    public void setAxesColor(int color) {
        axesColor = color;
    }

    public void setLabelsColor(int color) {
        labelsColor = color;
    }

    public void setXLabelsColor(int color) {
        xLabelsColor = color;
    }

    public void setYLabelsColor(int scale, int color) {
        // The scale is ignored, so one y-label colour serves every scale in this stub;
        // AChartEngine keeps one colour per scale.
        yLabelsColor = color;
    }

    public void setMarginsColor(int color) {
        marginsColor = color;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setApplyBackgroundColor(boolean apply) {
        applyBackgroundColor = apply;
    }

    public void setXLabels(int count) {
        xLabels = count;
    }

    public void setYLabels(int count) {
        yLabels = count;
    }

    public void setShowLabels(boolean show) {
        showLabels = show;
    }

    public void setShowGrid(boolean show) {
        showGridX = show;
        showGridY = show;
    }

    public void setShowGridX(boolean show) {
        showGridX = show;
    }

    public void setShowGridY(boolean show) {
        showGridY = show;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    /**
     * The scale is ignored here; AChartEngine keeps one grid colour per scale.
     */
    public void setGridColor(int color, int scale) {
        gridColor = color;
    }

    public void setPointSize(float size) {
        pointSize = size;
    }

    /** This chart has no zoom, pan or legend, so these settings change nothing. */
    public void setZoomEnabled(boolean x, boolean y) {
    }

    public void setPanEnabled(boolean x, boolean y) {
    }

    public void setShowLegend(boolean show) {
    }

    public void setMargins(int[] margins) {
        this.margins = margins;
    }

    public void setLabelsTextSize(float size) {
        labelsTextSize = size;
    }

    public void setAxisTitleTextSize(float size) {
        axisTitleTextSize = size;
    }

    public void setXLabelsAlign(Paint.Align align) {
        xLabelsAlign = align;
    }

    /**
     * The scale is ignored here; AChartEngine keeps one y-label alignment per scale.
     */
    public void setYLabelsAlign(Paint.Align align, int scale) {
        yLabelsAlign = align;
    }

    public void setChartTitle(String title) {
        chartTitle = title;
    }

    public void setXTitle(String title) {
        xTitle = title;
    }

    public void setYTitle(String title) {
        yTitle = title;
    }
}

// Stand-in for AChartEngine (not served): how one series is drawn (colour, line, points, fills,
// annotations and value texts).
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import org.achartengine.chart.PointStyle;

import java.util.ArrayList;
import java.util.List;

public class XYSeriesRenderer {
    public int color = Color.BLUE;
    public boolean fillPoints;
    public float lineWidth = 1f;
    public PointStyle pointStyle = PointStyle.CIRCLE;
    public int annotationsColor = Color.BLACK;
    public float annotationsTextSize = 10f;
    public Paint.Align annotationsTextAlign = Paint.Align.CENTER;
    public Paint.Align chartValuesTextAlign = Paint.Align.CENTER;
    public float chartValuesTextSize = 10f;
    public boolean displayChartValues;
    public int displayChartValuesDistance = 100;
    public final List<FillOutsideLine> fillOutsideLines = new ArrayList<>();

    public void setColor(int color) {
        this.color = color;
    }

    public void setFillPoints(boolean fill) {
        this.fillPoints = fill;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public void setPointStyle(PointStyle style) {
        this.pointStyle = style;
    }

    public void setAnnotationsColor(int color) {
        this.annotationsColor = color;
    }

    public void setAnnotationsTextSize(float size) {
        this.annotationsTextSize = size;
    }

    public void setAnnotationsTextAlign(Paint.Align align) {
        this.annotationsTextAlign = align;
    }

    public void setChartValuesTextAlign(Paint.Align align) {
        this.chartValuesTextAlign = align;
    }

    public void setChartValuesTextSize(float size) {
        this.chartValuesTextSize = size;
    }

    /**
     * CombinedXYChart.draw never reads this flag, so no point values are written, and the
     * chart-values size, alignment and distance do nothing; AChartEngine writes each value when
     * the flag is set.
     */
    public void setDisplayChartValues(boolean display) {
        this.displayChartValues = display;
    }

    public void setDisplayChartValuesDistance(int distance) {
        this.displayChartValuesDistance = distance;
    }

    public void addFillOutsideLine(FillOutsideLine fill) {
        fillOutsideLines.add(fill);
    }

    /** An area beside the series' line that is filled with a colour. */
    public static class FillOutsideLine {
        /**
         * This stub has only BOUNDS_ABOVE; AChartEngine has more fill types.
         */
        public enum Type {
            /** From the line up to the top of the chart. */
            BOUNDS_ABOVE
        }

        public final Type type;
        public int color = Color.argb(125, 0, 0, 200);

        public FillOutsideLine(Type type) {
            this.type = type;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}

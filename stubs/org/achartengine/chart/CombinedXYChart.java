// Stand-in for AChartEngine (not served): a chart that draws each series as a line or as
// scattered points, over axes, grid and labels, on a Canvas.
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class CombinedXYChart {
    public final XYMultipleSeriesDataset dataset;
    public final XYMultipleSeriesRenderer renderer;
    public final XYCombinedChartDef[] chartDefinitions;

    public CombinedXYChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, XYCombinedChartDef[] chartDefinitions) {
        this.dataset = dataset;
        this.renderer = renderer;
        this.chartDefinitions = chartDefinitions;
    }

    /** Which series are drawn as which kind of chart ("Line" or "Scatter"). */
    public static class XYCombinedChartDef {
        public final String type;
        public final int[] seriesIndex;

        public XYCombinedChartDef(String type, int... seriesIndex) {
            this.type = type;
            this.seriesIndex = seriesIndex;
        }
    }

    public void draw(Canvas canvas, int left, int top, int width, int height) {
        XYMultipleSeriesRenderer r = renderer;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int[] m = r.margins != null && r.margins.length == 4 ? r.margins : new int[] {20, 30, 10, 20};
        if (r.applyBackgroundColor) {
            paint.setColor(r.backgroundColor);
            canvas.drawRect(left, top, left + width, top + height, paint);
        }
        float pl = left + m[1];
        float pt = top + m[0];
        float pr = left + width - m[3];
        float pb = top + height - m[2];
        // The margins are painted around the plot area.
        paint.setColor(r.marginsColor);
        canvas.drawRect(left, top, left + width, pt, paint);
        canvas.drawRect(left, pb, left + width, top + height, paint);
        canvas.drawRect(left, pt, pl, pb, paint);
        canvas.drawRect(pr, pt, left + width, pb, paint);
        if (pr <= pl || pb <= pt) {
            return;
        }
        double[] range = range();
        double xMin = range[0], xMax = range[1], yMin = range[2], yMax = range[3];
        float pw = pr - pl;
        float ph = pb - pt;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setTextSize(r.labelsTextSize);
        // This stub splits the range into exactly xLabels equal steps, so labels such as 0.3 can
        // appear; AChartEngine picks round steps near that count.
        for (int i = 0; i <= Math.max(1, r.xLabels); i++) {
            double value = xMin + (xMax - xMin) * i / Math.max(1, r.xLabels);
            float x = pl + pw * i / Math.max(1, r.xLabels);
            if (r.showGridX) {
                paint.setColor(r.gridColor);
                canvas.drawLine(x, pt, x, pb, paint);
            }
            if (r.showLabels) {
                drawText(canvas, label(value), x, pb + r.labelsTextSize, r.xLabelsColor, r.labelsTextSize, r.xLabelsAlign);
            }
        }
        for (int i = 0; i <= Math.max(1, r.yLabels); i++) {
            double value = yMin + (yMax - yMin) * i / Math.max(1, r.yLabels);
            float y = pb - ph * i / Math.max(1, r.yLabels);
            if (r.showGridY) {
                paint.setColor(r.gridColor);
                canvas.drawLine(pl, y, pr, y, paint);
            }
            if (r.showLabels) {
                Paint.Align align = r.yLabelsAlign;
                float x = align == Paint.Align.LEFT ? left + 2 : pl - 4;
                drawText(canvas, label(value), x, y, r.yLabelsColor, r.labelsTextSize,
                        align == Paint.Align.LEFT ? Paint.Align.LEFT : Paint.Align.RIGHT);
            }
        }
        paint.setColor(r.axesColor);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(pl, pb, pr, pb, paint);
        canvas.drawLine(pl, pt, pl, pb, paint);
        if (r.xTitle != null && !r.xTitle.isEmpty()) {
            drawText(canvas, r.xTitle, pl + pw / 2, top + height - 2, r.labelsColor, r.axisTitleTextSize, Paint.Align.CENTER);
        }
        if (r.yTitle != null && !r.yTitle.isEmpty()) {
            canvas.save();
            canvas.rotate(-90, left + r.axisTitleTextSize, pt + ph / 2);
            drawText(canvas, r.yTitle, left + r.axisTitleTextSize, pt + ph / 2, r.labelsColor, r.axisTitleTextSize, Paint.Align.CENTER);
            canvas.restore();
        }
        if (r.chartTitle != null && !r.chartTitle.isEmpty()) {
            drawText(canvas, r.chartTitle, left + width / 2f, top + r.axisTitleTextSize, r.labelsColor, r.axisTitleTextSize, Paint.Align.CENTER);
        }

        canvas.save();
        canvas.clipRect(pl, pt, pr, pb);
        for (XYCombinedChartDef def : chartDefinitions) {
            for (int index : def.seriesIndex) {
                if (index >= dataset.getSeriesCount() || index >= r.seriesRenderers.size()) {
                    continue;
                }
                XYSeries series = dataset.getSeriesAt(index);
                XYSeriesRenderer sr = r.seriesRenderers.get(index);
                float[] xs = new float[series.getItemCount()];
                float[] ys = new float[series.getItemCount()];
                for (int i = 0; i < xs.length; i++) {
                    xs[i] = (float) (pl + pw * (series.getX(i) - xMin) / (xMax - xMin));
                    ys[i] = (float) (pb - ph * (series.getY(i) - yMin) / (yMax - yMin));
                }
                if ("Scatter".equals(def.type)) {
                    paint.setColor(sr.color);
                    paint.setStyle(sr.fillPoints ? Paint.Style.FILL : Paint.Style.STROKE);
                    for (int i = 0; i < xs.length; i++) {
                        // Every point is a circle here, whatever the series renderer's pointStyle
                        // says; AChartEngine draws the shape of the renderer's point style.
                        canvas.drawCircle(xs[i], ys[i], r.pointSize, paint);
                    }
                } else if (xs.length > 0) {
                    for (XYSeriesRenderer.FillOutsideLine fill : sr.fillOutsideLines) {
                        Path area = new Path();
                        area.moveTo(xs[0], pt);
                        for (int i = 0; i < xs.length; i++) {
                            area.lineTo(xs[i], ys[i]);
                        }
                        area.lineTo(xs[xs.length - 1], pt);
                        area.close();
                        paint.setColor(fill.color);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawPath(area, paint);
                    }
                    Path line = new Path();
                    line.moveTo(xs[0], ys[0]);
                    for (int i = 1; i < xs.length; i++) {
                        line.lineTo(xs[i], ys[i]);
                    }
                    paint.setColor(sr.color);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(Math.max(1f, sr.lineWidth));
                    canvas.drawPath(line, paint);
                    paint.setStrokeWidth(1f);
                }
                for (int i = 0; i < series.getAnnotationCount(); i++) {
                    float ax = (float) (pl + pw * (series.getAnnotationX(i) - xMin) / (xMax - xMin));
                    float ay = (float) (pb - ph * (series.getAnnotationY(i) - yMin) / (yMax - yMin));
                    drawText(canvas, series.getAnnotationAt(i), ax, ay, sr.annotationsColor, sr.annotationsTextSize, sr.annotationsTextAlign);
                }
            }
        }
        canvas.restore();
    }

    /** The x and y bounds: the renderer's where set, else the data's, never of zero width. */
    private double[] range() {
        double xMin = Double.MAX_VALUE, xMax = -Double.MAX_VALUE, yMin = Double.MAX_VALUE, yMax = -Double.MAX_VALUE;
        for (int i = 0; i < dataset.getSeriesCount(); i++) {
            XYSeries series = dataset.getSeriesAt(i);
            if (series.getItemCount() > 0) {
                xMin = Math.min(xMin, series.getMinX());
                xMax = Math.max(xMax, series.getMaxX());
                yMin = Math.min(yMin, series.getMinY());
                yMax = Math.max(yMax, series.getMaxY());
            }
        }
        double[] range = {
                Double.isNaN(renderer.xMin) ? xMin : renderer.xMin,
                Double.isNaN(renderer.xMax) ? xMax : renderer.xMax,
                Double.isNaN(renderer.yMin) ? yMin : renderer.yMin,
                Double.isNaN(renderer.yMax) ? yMax : renderer.yMax};
        for (int i = 0; i < 4; i += 2) {
            if (range[i] == Double.MAX_VALUE || range[i + 1] == -Double.MAX_VALUE) {
                range[i] = 0;
                range[i + 1] = 1;
            }
            if (range[i + 1] <= range[i]) {
                range[i + 1] = range[i] + 1;
            }
        }
        return range;
    }

    private static String label(double value) {
        return Math.abs(value - Math.rint(value)) < 1e-9 ? String.valueOf((long) Math.rint(value))
                : String.format(java.util.Locale.US, "%.1f", value);
    }

    private static void drawText(Canvas canvas, String text, float x, float y, int color, float size, Paint.Align align) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(align);
        canvas.drawText(text, x, y, paint);
    }
}

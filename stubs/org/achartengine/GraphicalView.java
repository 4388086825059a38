// Stand-in for AChartEngine (not served): the view that draws a chart.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import org.achartengine.chart.CombinedXYChart;

public class GraphicalView extends View {
    private final CombinedXYChart chart;

    public GraphicalView(Context context, CombinedXYChart chart) {
        super(context);
        this.chart = chart;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        chart.draw(canvas, getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
    }
}

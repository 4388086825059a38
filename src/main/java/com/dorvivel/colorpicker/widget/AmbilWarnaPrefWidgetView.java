/*
 * Draws a white, anti-aliased rectangle outline whose stroke width is kept in dp and converted to
 * pixels with the display density each time it is set.
 */
package com.dorvivel.colorpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class AmbilWarnaPrefWidgetView extends View {
    public final Paint strokePaint;
    public float strokeWidthDp;

    public AmbilWarnaPrefWidgetView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Flag 1 turns on anti-aliasing.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(-1);
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(-6543440);
        this.strokePaint = paint;
        this.strokeWidthDp = 1.0f;
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 1.0f);
    }

    public final float getStrokeWidthDp() {
        return this.strokeWidthDp;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the rectangle by the full stroke width in pixels; at density 2 with 1 dp the
        // stroke is 2 px, so a 40×40 view gets a rectangle from 2 to 38.
        float strokeWidth = this.strokePaint.getStrokeWidth() / 1.0f;
        float f = 0.0f + strokeWidth;
        float width = ((float) getWidth()) - strokeWidth;
        float height = ((float) getHeight()) - strokeWidth;
        Paint paint = this.strokePaint;
        canvas.drawRect(f, f, width, height, paint);
    }

    /**
     * Stores the dp value, recomputes the pixel width at once, then requests a redraw.
     */
    public final void setStrokeWidthDp(float f) {
        this.strokeWidthDp = f;
        this.strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density * f);
        invalidate();
    }
}

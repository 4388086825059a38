/*
 * Measuring and drawing with the given paint keeps the covered text looking exactly as it would
 * without the span.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Marks one emoji in a text. It draws the characters it covers as they are, so the emoji stays one
 * unit when text is deleted around it.
 */
public final class SpanWrapper extends ReplacementSpan {
    public final SpanConfig config;

    public SpanWrapper(SpanConfig config) {
        this.config = config;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            // Copying the paint's metrics into fm keeps the line height unchanged.
            paint.getFontMetricsInt(fm);
        }
        // Width is the measured text rounded, e.g. 12.4 pixels gives 12.
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}

/*
 * Draws the saturation/value square of a colour picker: a white-to-black vertical gradient is
 * multiplied with a white-to-hue horizontal one, so the top-left is white, the top-right is the
 * pure hue and the bottom edge is black. Only the hue changes from outside, through setHue, which
 * stores it and schedules a redraw; saturation and value in hsv stay at 1.
 */
package com.dorvivel.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AmbilWarnaSquare extends View {
    public final float[] hsv;
    public Paint paint;
    public LinearGradient verticalGradient;

    public AmbilWarnaSquare(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.hsv = new float[]{1.0f, 1.0f, 1.0f};
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.paint == null) {
            this.paint = new Paint();
            // Built once, on the first draw, from the height measured at that time; later draws
            // reuse it.
            this.verticalGradient = new LinearGradient(0.0f, 0.0f, 0.0f, (float) getMeasuredHeight(), -1, -16777216, Shader.TileMode.CLAMP);
        }
        // Rebuilt on every draw so it picks up the current hue; with hsv {120, 1, 1} the right
        // edge is pure green.
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, (float) getMeasuredWidth(), 0.0f, -1, Color.HSVToColor(this.hsv), Shader.TileMode.CLAMP);
        ComposeShader composeShader = new ComposeShader(Objects.requireNonNull(this.verticalGradient), linearGradient, PorterDuff.Mode.MULTIPLY);
        Paint paint2 = this.paint;
        paint2.setShader(composeShader);
        float measuredWidth = (float) getMeasuredWidth();
        float measuredHeight = (float) getMeasuredHeight();
        Paint paint3 = this.paint;
        canvas.drawRect(0.0f, 0.0f, measuredWidth, measuredHeight, paint3);
    }

    public final void setHue(float f) {
        this.hsv[0] = f;
        invalidate();
    }

    public AmbilWarnaSquare(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Resolves defaults by mask: bit 2 replaces attrs with null and bit 4 replaces i with 0, so
     * the context-only constructor, which passes 6, gets both defaults.
     */
    public AmbilWarnaSquare(Context context, AttributeSet attrs, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : i);
    }

    public AmbilWarnaSquare(Context context) {
        this(context, null, 0, 6, null);
    }
}

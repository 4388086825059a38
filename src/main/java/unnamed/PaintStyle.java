/*
 * Wraps an Android Paint for drawing tiles, with a reusable Rect for text bounds. It offers a
 * visibility check and aligns the shader to the tile's position.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import org.mapsforge.core.model.Point;

/** A paint of the tile renderer: the Android paint, and the rect that text measuring fills. */
public final class PaintStyle {
    public final Paint paint;
    public final Rect bounds = new Rect();

    public PaintStyle(Paint paint) {
        this.paint = paint;
    }

    /** Nothing shows: no shader and alpha 0. */
    public boolean isTransparent() {
        // A paint that has a shader counts as visible even at alpha 0.
        return paint.getShader() == null && paint.getAlpha() == 0;
    }

    public boolean isInvisible() {
        return isTransparent();
    }

    /**
     * Moves the bitmap shader by minus the tile origin, so that its pattern joins up across
     * neighbouring tiles.
     */
    public void setShift(Point origin) {
        // Without a shader there is nothing to shift. The new matrix replaces any earlier local
        // matrix; for example, tile origin (256, 512) translates the shader by (-256, -512).
        Shader shader = paint.getShader();
        if (shader != null) {
            Matrix matrix = new Matrix();
            matrix.setTranslate((float) -origin.x, (float) -origin.y);
            shader.setLocalMatrix(matrix);
        }
    }
}

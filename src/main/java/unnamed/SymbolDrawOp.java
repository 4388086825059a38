/*
 * Placement record for one symbol along a way. The constructor fixes the collision box that
 * getBounds returns, and draw renders the bitmap through a Matrix built fresh on each call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import org.mapsforge.core.model.Point;
import org.mapsforge.core.model.Rectangle;

/**
 * A symbol placed along a way, turned by theta (radians). Centred on its point when alignCenter,
 * else the given boundary is its extent.
 */
public final class SymbolDrawOp extends PendingLabel {
    public final Rectangle boundary;
    public final SymbolImage symbol;
    public final float theta;
    public final boolean alignCenter;

    public SymbolDrawOp(Point point, int display, int priority, Rectangle boundary, SymbolImage symbol, float theta, boolean alignCenter) {
        super(point, display, priority);
        this.symbol = symbol;
        this.theta = theta;
        this.alignCenter = alignCenter;
        if (alignCenter) {
            double halfWidth = symbol.bitmap.getWidth() / 2.0;
            double halfHeight = symbol.bitmap.getHeight() / 2.0;
            // The box is relative to the point: a 20 by 10 bitmap gives (-10, -5) to (10, 5).
            this.boundary = new Rectangle(-halfWidth, -halfHeight, halfWidth, halfHeight);
        } else {
            this.boundary = boundary;
        }
    }

    @Override
    public void draw(RouteTask target, Point origin, ActionStack matrix, Angle angle) {
        Matrix transform = new Matrix();
        if (alignCenter) {
            // Moving the centre to the origin first makes the rotation below turn the bitmap about
            // its middle instead of its top-left corner.
            transform.postTranslate(-symbol.bitmap.getWidth() / 2.0f, -symbol.bitmap.getHeight() / 2.0f);
        }
        transform.postRotate((float) Math.toDegrees(theta));
        // Applied last, after rotation, in tile pixels: a point at (300, 40) with origin (256, 0)
        // lands at (44, 40).
        transform.postTranslate((float) (position.x - origin.x), (float) (position.y - origin.y));
        ((Canvas) target.canvas).drawBitmap(symbol.bitmap, transform, null);
    }

    @Override
    public Rectangle getBounds() {
        return boundary;
    }
}

/*
 * One class plays two roles. The renderer-side instance forwards paths and bitmaps to an inner
 * canvas-side instance that owns the Android Canvas. drawPath reads the shared PathBox, so the
 * caller must fill it first. The fields are typed Object and cast at each use, so drawPath and
 * drawSymbol need the renderer constructor, and drawPolylines needs the Canvas one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

import org.mapsforge.core.graphics.GraphicFactory;
import org.mapsforge.core.model.Point;
import org.mapsforge.map.android.graphics.AndroidGraphicFactory;

/**
 * Draws a tile. Built for a renderer (the rasterer): target is the GraphRenderer, delegate the
 * DrawHelper of its canvas and pathHolder the PathBox reused for each way. Built on a Canvas:
 * target is that canvas.
 */
public final class DrawHelper {
    public final Object target;
    public final Object delegate;
    public final Object pathHolder;

    public DrawHelper(GraphRenderer renderer, GraphicFactory factory) {
        this.target = renderer;
        // The factory's new canvas is unwrapped to the Android Canvas it draws on, and the inner
        // helper is built around it.
        this.delegate = new DrawHelper(AndroidGraphicFactory.getCanvas(factory.createCanvas()));
        this.pathHolder = new PathBox();
    }

    public DrawHelper(Canvas canvas) {
        this.target = canvas;
        this.delegate = null;
        this.pathHolder = null;
    }

    /** Draws the path in pathHolder with the op's paint; a transparent paint draws nothing. */
    public void drawPath(DrawOp op) {
        if (!op.paint.isTransparent()) {
            // Draws whatever path was last put into the reused holder; op.shape is not read here.
            Path path = ((PathBox) pathHolder).content;
            ((Canvas) ((DrawHelper) delegate).target).drawPath(path, op.paint.paint);
        }
    }

    /**
     * Draws the bitmap with its top-left corner at the symbol position, with no paint.
     */
    public void drawSymbol(SymbolShape symbol) {
        ((Canvas) ((DrawHelper) delegate).target).drawBitmap(symbol.bitmap, (float) symbol.position.x, (float) symbol.position.y, null);
    }

    /**
     * Canvas helper: draws each part as straight segments, first moved sideways by offset. A
     * transparent paint draws nothing.
     */
    public void drawPolylines(Point[][] parts, float offset, PaintStyle paint) {
        if (paint.isTransparent()) {
            return;
        }
        Canvas canvas = (Canvas) target;
        for (Point[] points : parts) {
            if (offset != 0.0f) {
                // A zero offset skips the shift, so the points are drawn as given.
                points = PathOffset.offset(points, offset);
            }
            // Each point after the first is joined to the one before it, so n points give n-1
            // separate lines, and a part with fewer than two points draws nothing. Example:
            // (0,0),(10,0),(10,5) gives two lines.
            for (int i = 1; i < points.length; i++) {
                canvas.drawLine((float) points[i - 1].x, (float) points[i - 1].y, (float) points[i].x, (float) points[i].y, paint.paint);
            }
        }
    }
}

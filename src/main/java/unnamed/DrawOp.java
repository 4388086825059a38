/*
 * An immutable value that pairs a shape with its paint.
 */
package unnamed;

/**
 * One drawing of a shape with a paint. A polyline may be moved sideways by offset, and
 * curveStyle picks straight lines (1) or curves through the segment midpoints (2).
 */
public final class DrawOp {
    public final Shape shape;
    public final PaintStyle paint;
    public final float offset;
    public final int curveStyle;

    public DrawOp(Shape shape, PaintStyle paint) {
        this.shape = shape;
        this.paint = paint;
        // This constructor always gives no offset and straight lines (curveStyle 1).
        this.offset = 0.0f;
        this.curveStyle = 1;
    }
}

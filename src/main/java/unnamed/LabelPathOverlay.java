/*
 * Draws a text label along a polyline on a Canvas, as a pending label. The constructor finds the
 * polyline's bounding box, widens it by maxShrink split over both sides, and shifts it so it is
 * relative to position, which the superclass receives as the first segment's start. draw picks a
 * direction for the path from alignment and builds an android Path from the segment points offset
 * by the origin. It then draws the text along that path, first with the outline paint and then
 * with the fill paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import org.mapsforge.core.graphics.GraphicFactory;
import org.mapsforge.core.model.LineSegment;
import org.mapsforge.core.model.LineString;
import org.mapsforge.core.model.Point;
import org.mapsforge.core.model.Rectangle;

public final class LabelPathOverlay extends PendingLabel {

    public final GraphicFactory projection;
    public final LineString pathData;
    public final String label;
    public final PaintStyle fillPaint;
    public final PaintStyle outlinePaint;
    public final Rectangle bounds;
    public final int alignment;

    public LabelPathOverlay(GraphicFactory projection, LineString path, int xPadding, int yPadding, String text, PaintStyle fillPaint, PaintStyle outlinePaint, double maxShrink, int alignment) {
        // The path needs at least one segment, because the first segment's start is read here and
        // an empty list throws.
        super(((LineSegment) path.segments.get(0)).start, xPadding, yPadding);
        this.projection = projection;
        this.pathData = path;
        this.label = text;
        this.fillPaint = fillPaint;
        this.outlinePaint = outlinePaint;

        double left = 0;
        double right = 0;
        double top = 0;
        double bottom = 0;
        {
            // Starting from opposite extremes lets the first segment set every bound, and each
            // later segment can only widen them.
            left = Double.MAX_VALUE;
            right = -Double.MAX_VALUE;
            top = Double.MAX_VALUE;
            bottom = -Double.MAX_VALUE;
            var index = 0;
            for (int count = path.segments.size(); index < count; index++) {
                var segment = (LineSegment) path.segments.get(index);


                var start = segment.start;
                var end = segment.end;
                double startX = start.x;
                double startY = start.y;
                double endX = end.x;

                double endY = end.y;
                left = Math.min(left, Math.min(startX, endX));
                top = Math.min(top, Math.min(startY, endY));
                right = Math.max(right, Math.max(start.x, end.x));
                bottom = Math.max(bottom, Math.max(startY, endY));
            }
            // These checks guard the min/max invariant before any rectangle is built from the
            // bounds.
            if (left > right) {
                Failures.failRange("left: ", left, ", right: ", right);
                throw null;
            }
            if (top > bottom) {
                Failures.failRange("top: ", top, ", bottom: ", bottom);
                throw null;
            }
        }
        // Example: one segment from (10,20) to (30,5) with maxShrink 4 gives left 10, top 5, right
        // 30 and bottom 20. Widening by 2 on each side gives (8,3,32,22).
        final Rectangle tmpBounds = new Rectangle(left - maxShrink / 2.0, top - maxShrink / 2.0, right + maxShrink / 2.0, bottom + maxShrink / 2.0);
        // compensate for the center from being not (0,0)
        double dx = -position.x;
        double dy = -position.y;

        // Adding the negated position makes the bounds relative to it. With position (10,20), the
        // rectangle above becomes (-2,-17,22,2). With position at (0,0), the unshifted rectangle
        // is reused.
        if (dx == 0.0 && dy == 0.0) {
            this.bounds = tmpBounds;
        } else {
            this.bounds = new Rectangle(left - maxShrink / 2.0 + dx,

                    top - maxShrink / 2.0 + dy,
                    right + maxShrink / 2.0 + dx,
                    bottom + maxShrink / 2.0 + dy);
        }
        this.alignment = alignment;
    }


    @Override
    public final void draw(RouteTask target, Point origin, ActionStack stack, Angle angle) {
        boolean isOnTransform = false;
        double offsetY = origin.y;
        double offsetX = origin.x;

        var firstPathSegment = (LineSegment) pathData.segments.get(0);
        var lastPathSegment = (LineSegment) ProtoUtil.fromEnd(1, pathData.segments);
        // isOnTransform true means the path runs from the last point back to the first.
        switch (ProtoUtil.ordinalOf(alignment)) {
            // Reverses when the line ends to the right of its start. Example: start x 10, end x 30
            // gives a reversed path.
            case 1: {
                Angle unusedAngle = Angle.ZERO;
                boolean endsRight =  lastPathSegment.end.x  > (double) firstPathSegment.start.x;
                if (endsRight) {
                    isOnTransform = true;
                } else {
                    isOnTransform = false;
                }
                break;
            }
            // Case 2 always keeps the segment order.
            case 2: {
                isOnTransform = false;
                break;
            }
            // Case 3 always reverses the segment order.
            case 3: {
                isOnTransform = true;
                break;
            }
            // The mirror of case 1: reverses when the end x is at or left of the start x. Start x
            // 10 and end x 30 therefore give a forward path.
            default: {
                Angle unusedAngle = Angle.ZERO;
                boolean endsLeft =  lastPathSegment.end.x <=  (double) firstPathSegment.start.x;
                if (endsLeft) {
                    isOnTransform = true;
                } else {
                    isOnTransform = false;
                }
                break;
            }
        }

        projection.getClass();
        var path = new Path();
        if (!isOnTransform) {
            Point start = firstPathSegment.start;
            // Points are shifted by the negated origin, so the path is drawn relative to it.
            var shiftedStart = start.offset(-offsetX, -offsetY);
            float startX = (float) shiftedStart.x;
            float startY = (float) shiftedStart.y;
            path.moveTo(startX, startY);

            // Only the first segment's start and each segment's end are used, so each segment's
            // start is taken to equal the previous segment's end.
            for(int i = 0,
                     count = pathData.segments.size();
                i < count; ++i) {
                Point end = ((LineSegment) pathData.segments.get(i)).end;
                var point = end.offset(-offsetX, -offsetY);
                float pointX = (float) point.x;
                float pointY = (float) point.y;
                path.lineTo(pointX, pointY);
            }
        } else {
            Point last = lastPathSegment.end;
            var shiftedLast = last.offset(-offsetX, -offsetY);
            double lastX = shiftedLast.x;
            double lastY = shiftedLast.y;
            path.moveTo((float) lastX, (float) lastY);

            // Walks from the last segment to the first, adding each start, so the reversed path
            // visits the same points in the opposite order.
            for(int i = pathData.segments.size() - 1; -1 < i; --i) {
                Point start = ((LineSegment) pathData.segments.get(i)).start;
                var point = start.offset(-offsetX, -offsetY);
                double pointX = point.x;
                double pointY = point.y;
                path.lineTo((float) pointX, (float) pointY);
            }
        }

        var outline = outlinePaint;
        if (outline != null) {
            // Text is drawn only for a non-blank label and a visible paint. A vertical offset of a
            // quarter of the text size places the glyphs below the path; for example, size 16
            // gives 4.
            if (label != null && !label.trim().isEmpty() && !outline.isInvisible()) {
                Paint paint = outline.paint;
                ((Canvas) target.canvas).drawTextOnPath(label, path, 0.0F, paint.getTextSize() / 4.0F, paint);
            }
        }

        // The fill pass runs after the outline, so it paints on top. fillPaint is used without a
        // null check and must be set whenever the label is non-blank.
        if (label != null && !label.trim().isEmpty()) {
            PaintStyle fill = fillPaint;
            if (!fill.isInvisible()) {
                Paint paint = fill.paint;
                ((Canvas) target.canvas).drawTextOnPath(label, path, 0.0F, paint.getTextSize() / 4.0F, paint);
            }
        }
    }

    @Override
    public final Rectangle getBounds() {
        // Returns the rectangle precomputed in the constructor; draw never changes it.
        return this.bounds;
    }

    @Override
    public final String toString() {
        return super.toString() + ", text=" + this.label;
    }


}

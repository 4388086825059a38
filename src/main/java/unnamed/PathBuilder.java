/*
 * Builds an android.graphics.Path from drawing commands that a PathSource replays into it. Each
 * command also records its end point, so arcs can be handed with that start point to ArcConverter,
 * which draws them back through this builder.
 */
package unnamed;

import android.graphics.Path;

public final class PathBuilder implements PathSink
{
    public final Path path;
    /**
     * End point of the last command. Together with lastY it starts at 0,0, and close does not
     * change it.
     */
    public float lastX;
    public float lastY;

    public PathBuilder(final PathSource pathSource) {
        this.path = new Path();
        if (pathSource == null) {
            return;
        }
        // Replay calls this builder's methods during construction, so the path is complete when
        // the constructor returns; a null source leaves an empty path.
        pathSource.replay(this);
    }

    @Override
    public final void quadTo(final float n, final float n2, final float lastHandleX, final float lastHandleY) {
        this.path.quadTo(n, n2, lastHandleX, lastHandleY);
        this.lastX = lastHandleX;
        this.lastY = lastHandleY;
    }

    @Override
    public final void moveTo(final float n, final float n2) {
        this.path.moveTo(n, n2);
        this.lastX = n;
        this.lastY = n2;
    }

    @Override
    public final void cubicTo(final float n, final float n2, final float n3, final float n4, final float lastX, final float lastY) {
        this.path.cubicTo(n, n2, n3, n4, lastX, lastY);
        this.lastX = lastX;
        this.lastY = lastY;
    }

    @Override
    public final void close() {
        this.path.close();
    }

    @Override
    public final void arcTo(final float n, final float n2, final float n3, final boolean b, final boolean b2, final float lastX, final float lastY) {
        // Starts from the previous end point; ArcConverter draws back through this builder, and
        // the end point is then set to the arc's end afterwards.
        ArcConverter.appendArc(this.lastX, this.lastY, n, n2, n3, b, b2, lastX, lastY, this);
        this.lastX = lastX;
        this.lastY = lastY;
    }

    @Override
    public final void lineTo(final float lastX, final float lastY) {
        this.path.lineTo(lastX, lastY);
        this.lastX = lastX;
        this.lastY = lastY;
    }
}

/*
 * Base type for deferred map labels. Subclasses supply how the label is drawn and how much room it
 * takes. The renderer can then use the shared position and priority to order the labels.
 */
package unnamed;

import org.mapsforge.core.model.Point;
import org.mapsforge.core.model.Rectangle;

/**
 * A label or symbol that the tile renderer collects and draws after the shapes: its anchor
 * position (map pixels), display mode and priority.
 */
public abstract class PendingLabel {
    public final Point position;
    public final int display;
    public final int priority;

    protected PendingLabel(Point position, int display, int priority) {
        this.position = position;
        this.display = display;
        this.priority = priority;
    }

    /** Draws on target's canvas, with origin the map pixel of the canvas's top-left corner. */
    public abstract void draw(RouteTask target, Point origin, ActionStack matrix, Angle angle);

    /** The area it covers, relative to position. */
    public abstract Rectangle getBounds();

    @Override
    public String toString() {
        // Prints only the anchor and the priority, for example "xy=<point>, priority=3". The
        // display mode is left out.
        return "xy=" + position + ", priority=" + priority;
    }
}

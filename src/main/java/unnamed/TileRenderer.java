/*
 * Holds two settings fixed at construction; no code here changes them, so a renderer keeps its
 * label behaviour for its lifetime.
 */
package unnamed;

import org.mapsforge.core.graphics.GraphicFactory;

/**
 * The label side of the tile renderer: whether it places labels (enabled) and the graphic factory
 * that the label containers get.
 */
public final class TileRenderer {
    public final boolean enabled;
    public final GraphicFactory labelContext;

    public TileRenderer(boolean enabled, GraphicFactory labelContext) {
        this.enabled = enabled;
        this.labelContext = labelContext;
    }
}

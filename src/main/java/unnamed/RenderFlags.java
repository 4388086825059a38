/*
 * Static and not final, so the switch can be changed at run time for every user of it.
 */
package unnamed;

/**
 * Switches of the tile renderer. With fastStroke, plain strokes without a path effect are drawn
 * as separate line segments instead of one path.
 */
public final class RenderFlags {
    public static boolean fastStroke = true;

    private RenderFlags() {
    }
}

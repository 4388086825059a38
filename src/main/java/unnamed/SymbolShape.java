/*
 * Pairs a bitmap with its tile position as one Shape.
 */
package unnamed;

import android.graphics.Bitmap;

import org.mapsforge.core.model.Point;

/** A bitmap drawn on a tile with its top-left corner at position (tile pixels). */
public final class SymbolShape implements Shape {
    public final Bitmap bitmap;
    public final Point position;

    public SymbolShape(Bitmap bitmap, Point position) {
        this.bitmap = bitmap;
        this.position = position;
    }

    @Override
    public int kind() {
        // Fixed at 2 for every SymbolShape, so callers that branch on kind can tell it from other
        // Shapes without instanceof.
        return 2;
    }
}

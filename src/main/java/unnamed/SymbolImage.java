/*
 * Wraps the bitmap that SymbolDrawOp sizes its bounds from and draws.
 */
package unnamed;

import android.graphics.Bitmap;

/** A symbol that the tile renderer repeats along a way. */
public final class SymbolImage {
    public final Bitmap bitmap;

    public SymbolImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

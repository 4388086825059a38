/*
 * Immutable bundle for rendering one tile. themeFuture may still be pending; get blocks until the
 * style set is ready and throws ExecutionException if loading failed.
 */
package unnamed;

import org.mapsforge.core.model.Tile;

import java.util.concurrent.Future;

/** One tile to render: the tile, the render theme's style set (once loaded) and the text scale. */
public final class TileJob {
    public final Tile tile;
    public final Future<StyleSet> themeFuture;
    public final float textScale;

    public TileJob(Tile tile, Future<StyleSet> themeFuture, float textScale) {
        this.tile = tile;
        this.themeFuture = themeFuture;
        this.textScale = textScale;
    }
}

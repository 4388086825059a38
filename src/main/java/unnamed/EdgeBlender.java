/*
 * Paints onto a tile's bitmap a strip along one edge plus the facing part of the neighbouring
 * tile. blendEdge fetches the neighbour through HillShading and locks both tiles. It then fills a
 * strip of the given width along that edge of the centre bitmap and draws the neighbour shifted so
 * that its facing border overlaps it. The constructor only stores its arguments, and blendEdge
 * reads only the canvas source among them.
 */
package unnamed;

import android.graphics.Canvas;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class EdgeBlender {
    public static final Logger logger = Logger.getLogger(EdgeBlender.class.getName());
    public static final AtomicReference pendingRef = new AtomicReference<>(null);
    public final CanvasSource canvasSurface;
    public final Object lock = new Object();
    public final byte sampleBytes;
    public final byte format;
    public final float scale;
    public final int stride;
    public final byte channels;
    public final int size;

    public EdgeBlender(byte scale, byte order, int m1, int m2, byte sampleBytes, int size, CanvasSource provider) {
        this.size = size;
        this.channels = sampleBytes;
        this.sampleBytes = scale;
        this.format = order;
        this.scale = m1;
        this.stride = m2;
        this.canvasSurface = provider;
    }

    /**
     * direction is the strip width in pixels, and zero or a negative value does nothing. edge
     * selects the side by ordinal. The remaining arguments go to fetchTile, with col or row
     * shifted by one.
     */
    public final void blendEdge(Tile center, int direction, HillShading hill, int edge, int col, int row, int zoom, double tx, double ty, int depth) {
        if (direction > 0) {
            Tile neighbor = null;
            try {
                // Ordinals 0 to 3 fetch the tile at col-1, row-1, col+1 and row+1, the sides that
                // the strips below paint (left, top, right, bottom). Any other ordinal leaves
                // neighbor null.
                int n = ProtoUtil.ordinalOf(edge);
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n == 3) {
                                neighbor = hill.fetchTile(col, row + 1, zoom, tx, ty, depth);
                            }
                        } else {
                            neighbor = hill.fetchTile(col + 1, row, zoom, tx, ty, depth);
                        }
                    } else {
                        neighbor = hill.fetchTile(col, row - 1, zoom, tx, ty, depth);
                    }
                } else {
                    neighbor = hill.fetchTile(col - 1, row, zoom, tx, ty, depth);
                }
            } catch (Exception ed) {
                // A failed fetch is logged at SEVERE and not rethrown, so neighbor stays null and
                // nothing is painted.
                logger.log(Level.SEVERE, ed.toString(), ed);
            }
            if (neighbor != null && direction > 0) {
                // Dereferences canvasSurface, so a null source throws NullPointerException here
                // before any painting.
                this.canvasSurface.getClass();
                RouteTask painter = new RouteTask(4);
                // lock both tiles in a stable order to avoid deadlocks
                Tile first;
                Tile second;
                if (neighbor.lock.hashCode() < center.lock.hashCode()) {
                    first = neighbor;
                    second = center;
                } else {
                    first = center;
                    second = neighbor;
                }
                synchronized (first.lock) {
                    synchronized (second.lock) {
                        ((Canvas) painter.canvas).setBitmap(center.bitmap);
                        int n2 = ProtoUtil.ordinalOf(edge);
                        if (n2 != 0) {
                            if (n2 != 1) {
                                if (n2 != 2) {
                                    if (n2 == 3) {
                                        // Bottom edge: for a 256 by 256 bitmap and direction 2,
                                        // this fills x 2 to 253 over rows 254 and 255, then draws
                                        // the neighbour with its top at y 252.
                                        int top = center.bitmap.getHeight() - direction;
                                        int width = center.bitmap.getWidth();
                                        int doubled = direction * 2;
                                        painter.fillRect(direction, top, width - doubled, direction);
                                        painter.drawTile(neighbor, 0, center.bitmap.getHeight() - doubled);
                                    }
                                } else {
                                    // Right edge: with 256 and 2, this fills columns 254 and 255
                                    // from y 2 over 252 rows and draws the neighbour with its left
                                    // at x 252.
                                    int left = center.bitmap.getWidth() - direction;
                                    int height = center.bitmap.getHeight();
                                    int doubled = direction * 2;
                                    painter.fillRect(left, direction, direction, height - doubled);
                                    painter.drawTile(neighbor, center.bitmap.getWidth() - doubled, 0);
                                }
                            } else {
                                // Top edge: this fills rows 0 and 1 from x 2. With 256 and 2 the
                                // neighbour is drawn at y -252, so its last 4 rows cover the
                                // centre's first 4.
                                int width = center.bitmap.getWidth();
                                int doubled = direction * 2;
                                painter.fillRect(direction, 0, width - doubled, direction);
                                painter.drawTile(neighbor, 0, -center.bitmap.getHeight() + doubled);
                            }
                        } else {
                            // Left edge mirrors the right case: a strip in columns 0 to direction
                            // - 1, and the neighbour drawn at x equal to twice direction minus the
                            // width.
                            int height = center.bitmap.getHeight();
                            int doubled = direction * 2;
                            painter.fillRect(0, direction, direction, height - doubled);
                            painter.drawTile(neighbor, -center.bitmap.getWidth() + doubled, 0);
                        }
                    }
                }
            }
        }
    }
}

/*
 * Holds a way's points in absolute map pixels and gives them relative to the tile on demand.
 * getPoints builds the shifted copy on its first call and returns that same array afterwards.
 * Because coordinates and tile are final, the cached copy always matches them.
 */
package unnamed;

import org.mapsforge.core.model.Point;
import org.mapsforge.core.model.Tile;

/**
 * A way on a tile: coordinates are absolute map pixels, one row per part; tile is the tile whose
 * origin they are drawn relative to. shiftedCoordinates caches them relative to that origin.
 */
public final class PolylineShape implements Shape {
    public final Point[][] coordinates;
    public final Tile tile;
    public Point[][] shiftedCoordinates;

    public PolylineShape(Point[][] coordinates, Tile tile) {
        this.coordinates = coordinates;
        this.tile = tile;
    }

    public Point[][] getCoordinates() {
        return coordinates;
    }

    /** The coordinates relative to the tile's origin (the cached copy once made). */
    public Point[][] getPoints() {
        // Built lazily, only on the first call.
        if (shiftedCoordinates == null) {
            Point origin = tile.getOrigin();
            Point[][] shifted = new Point[coordinates.length][];
            for (int row = 0; row < shifted.length; row++) {
                shifted[row] = new Point[coordinates[row].length];
                for (int col = 0; col < shifted[row].length; col++) {
                    // Subtracts the tile origin: a point at (512, 300) on a tile whose origin is
                    // (256, 256) becomes (256, 44).
                    shifted[row][col] = coordinates[row][col].offset(-origin.x, -origin.y);
                }
            }
            shiftedCoordinates = shifted;
        }
        return shiftedCoordinates;
    }

    @Override
    public int kind() {
        return 3;
    }
}

/*
 * Refers to a stored waypoint photo by its table row id only. No image data is held here.
 */
package unnamed;

/** A photo of a waypoint, by its row id in trackWptPhoto. */
public final class PhotoEntry {
    public final int id;

    public PhotoEntry(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}

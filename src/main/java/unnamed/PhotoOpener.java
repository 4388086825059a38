/*
 * A callback given the index of a track detail row whose photos should open.
 */
package unnamed;

/**
 * Opens the photos of the clicked row of a track's detail list.
 */
public interface PhotoOpener {
    void openPhoto(int index);
}

/*
 * Callbacks a marker collection gets over each added marker's life, and for show or hide requests
 * that come from MapMarkerHandle.setVisible.
 */
package unnamed;

/**
 * Told when a map marker joins, leaves or changes within a marker collection.
 */
public interface MapItemListener {
    void onItemAdded(MapMarkerHandle item);

    void onItemRemoved(MapMarkerHandle item);

    void onItemDetached(MapMarkerHandle item);

    void releaseItem(MapMarkerHandle item);

    void setItemSelected(MapMarkerHandle item, boolean selected);
}

/*
 * One operation: add a marker built from options and get its handle.
 */
package unnamed;

/** A map that markers can be added to; the map wrapper made when a map is ready implements it. */
public interface MapDelegateHolder {
    MapMarkerHandle addMarker(MarkerOptionsBuilder options);
}

/*
 * A single-method callback for one elevation result, in metres or the -1 marker.
 */
package unnamed;

/**
 * Receives a looked-up elevation in metres on the main thread, or -1 when it could not be read.
 */
public interface ElevationCallback {
    void onElevation(double elevation);
}

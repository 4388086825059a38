/*
 * Receives tracking start and stop and location samples added or removed.
 */
package unnamed;

public interface TrackingListener {
    void onStart();
    void onStop();
    void onLocationAdded(LocationSample location);
    void onLocationRemoved(LocationSample location);
}

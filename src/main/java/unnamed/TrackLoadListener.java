/*
 * A single-method callback whose lists are raw ArrayLists, so the compiler does not check their
 * element types.
 */
package unnamed;

import java.util.ArrayList;

/** Receives a loaded track on the main thread: its steps, its summary and its waypoints. */
public interface TrackLoadListener {
    void bindTrackList(ArrayList steps, RecordingInfo info, ArrayList waypoints);
}

/*
 * Declares a binder interface for registering and unregistering TrackUpdateCallback listeners,
 * requesting a track by id, cancelling a request by id and fetching track data.
 */
package unnamed;

import android.os.IInterface;

public interface TrackServiceCallback extends IInterface {

    void registerListener(LoadRequest2 request, TrackUpdateCallback cb);

    void unregisterListener(LoadRequest2 request, TrackUpdateCallback cb);

    void requestTrack(String trackId, TrackUpdateCallback cb);

    void cancelRequest(String requestId);

    void getTrackData(LoadRequest2 request, TrackUpdateCallback payload);
}

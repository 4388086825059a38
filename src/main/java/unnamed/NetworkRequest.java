package unnamed;

import android.util.Log;

/**
 * A queued network request: delivery is marked under its lock, markers log its steps, and a
 * request with a listener takes its parsed result in deliverResponse.
 */
public class NetworkRequest {
    public final Object lock = new Object();
    public boolean responseDelivered;

    public void addMarker(String marker) {
        Log.v("NetworkRequest", marker);
    }

    public void deliverResponse(Object result) {
    }
}

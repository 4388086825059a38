/*
 * Answers elevation queries for a point by passing them to the RouteClient it builds from the
 * context.
 */
package elevation;

import android.content.Context;

import java.io.IOException;

import unnamed.RouteClient;

/**
 * Elevation lookup of the older recording service; RouteClient reads the height tiles.
 */
public final class ElevationSource {
    public final RouteClient client;

    public ElevationSource(Context context) {
        this.client = new RouteClient(context);
    }

    public double getElevation(double latitude, double longitude) throws IOException {
        // Any IOException from the client reaches the caller.
        return client.elevationAt(latitude, longitude);
    }
}

/*
 * Both constructors start the lookup at once and adapt their callback to a single ChartValueSink,
 * so a RecordStatsListener receives the value through recordPoint. Each lookup starts a new thread
 * and posts exactly one value to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Looks up the elevation of a planned point from the height tiles, off the main thread, and hands
 * it to the callback on the main thread; -1 means no elevation is known there.
 */
public final class RouteRequest {
    public RouteRequest(double latitude, double longitude, RouteClient client, RecordStatsListener callback) {
        lookUp(latitude, longitude, client, value -> callback.recordPoint(value));
    }

    public RouteRequest(double latitude, double longitude, RouteClient client, ChartValueSink callback) {
        lookUp(latitude, longitude, client, value -> callback.addChartValue(value));
    }

    private static void lookUp(double latitude, double longitude, RouteClient client, ChartValueSink result) {
        new Thread(() -> {
            double elevation;
            try {
                elevation = client.elevationAt(latitude, longitude);
                if (elevation == RouteClient.VOID) {
                    elevation = -1.0;
                }
            } catch (IOException e) {
                // A missing tile, a bad file and all-void corners all give the same -1, so the
                // callback cannot tell them apart.
                elevation = -1.0;
            }
            // Copied into a final local because the posted lambda may only capture effectively
            // final variables, and elevation is assigned in several branches.
            double value = elevation;
            new Handler(Looper.getMainLooper()).post(() -> result.addChartValue(value));
        }).start();
    }
}

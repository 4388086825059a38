// Stand-in for Google Analytics for Firebase (firebase-analytics is served, but it starts only with
// a Firebase project's settings, which the app does not ship): takes analytics events.
package unnamed;

import android.os.Bundle;

public interface AnalyticsReceiver {
    /** Takes an analytics event with its parameters. */
    default void onEventReceived(String name, Bundle data) {
    }
}

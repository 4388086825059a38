// Stand-in for Google Analytics for Firebase (not served): takes analytics events.
package unnamed;

import android.os.Bundle;

public interface AnalyticsReceiver {
    /** Takes an analytics event with its parameters. */
    default void onEventReceived(String name, Bundle data) {
    }
}

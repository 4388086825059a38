// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal)
// under one name: the reporter that ad events (pings) are sent to, and the type of the SDK's signal
// sources (TouchEventReporter). Without the ads service no ping is sent: report writes it to the
// device log.
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

public interface EventReporter {
    /** The parameters every ping carries; none here. */
    Map baseParams = Collections.emptyMap();

    default void report(Object ping) {
        Log.d("Ads", "Ping not sent (no ads service): " + ping);
    }
}

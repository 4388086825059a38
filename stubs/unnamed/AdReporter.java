// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// where the SDK reports its ad loads.
package unnamed;

import android.util.Log;

public final class AdReporter {
    /** Reports are written to the device log; there is no server. */
    public void report(Object report) {
        Log.d("Ads", "Report: " + report);
    }
}

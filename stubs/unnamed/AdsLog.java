// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the SDK's log.
package unnamed;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}

// Stand-in for Google Mobile Ads internals (not served): the SDK's runtime as its message handler
// reaches it: the error reporter and the tracker of caught errors, which logs them.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class AdRuntime {
    public static final AdRuntime INSTANCE = new AdRuntime();

    public final ErrorReporter errorReporter = ErrorReporter.getInstance();
    public final ErrorTracker errorTracker = new ErrorTracker();

    /** Logs the errors that SDK parts catch. */
    public static final class ErrorTracker {
        /** The app context once the SDK is started; it is not started here. */
        public Context context;

        public void report(String where, Throwable error) {
            Log.w("Ads", "Exception in " + where, error);
        }
    }
}

package K5;

import android.os.SystemClock;

public final class ConnectivityChecker {
    private ConnectivityChecker() {
    }

    /**
     * Milliseconds since boot, deep sleep included, so fix rounds are timed across sleep.
     */
    public static long elapsedMillis() {
        return SystemClock.elapsedRealtime();
    }
}

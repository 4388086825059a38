// Stand-in for Firebase Remote Config (not served): the stored state of fetches (last status and
// time, backoff, settings).
package unnamed;

import android.content.SharedPreferences;

import java.util.Date;

public class FetchMetadata {
    /** The backoff end time that means no backoff. */
    public static final Date noBackoffTime = new Date(-1L);

    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public FetchMetadata(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final void markFailed() {
        synchronized (lock) {
            preferences.edit().putInt("last_fetch_status", 1).apply();
        }
    }

    public final void markThrottled() {
        synchronized (lock) {
            preferences.edit().putInt("last_fetch_status", 2).apply();
        }
    }

    public final void setBackoff(int failedFetches, Date backoffEnd) {
        synchronized (lock) {
            preferences.edit().putInt("num_failed_fetches", failedFetches)
                    .putLong("backoff_end_time_in_millis", backoffEnd.getTime()).apply();
        }
    }

    public final BackoffInfo getBackoff() {
        synchronized (lock) {
            return new BackoffInfo(preferences.getInt("num_failed_fetches", 0),
                    new Date(preferences.getLong("backoff_end_time_in_millis", -1L)));
        }
    }

    public final long getLastFetchTime() {
        return preferences.getLong("last_fetch_time_in_millis", -1L);
    }

    public final void setConfigSettings(ConfigSettings settings) {
        synchronized (lock) {
            // Only the fetch timeout is saved here, while Firebase Remote Config's metadata client
            // also stores the minimum fetch interval, so this stub never persists that setting.
            preferences.edit().putLong("fetch_timeout_in_seconds", settings.fetchTimeout).apply();
        }
    }
}

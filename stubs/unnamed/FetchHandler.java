// Stand-in for Firebase Remote Config (not served): fetches config values. There is no server to
// reach: a fetch that is due finds no new values, so the stored ones (and the defaults) stay.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

public class FetchHandler {
    public final Object metadata;
    public final Executor executor;
    public final ConfigStore fetchedConfigs;

    public FetchHandler(FetchMetadata metadata, Executor executor, ConfigStore fetchedConfigs) {
        this.metadata = metadata;
        this.executor = executor;
        this.fetchedConfigs = fetchedConfigs;
    }

    /**
     * Completes with the newly fetched values, or null when there are none; the outcome is
     * recorded in the metadata. Values fetched less than minimumIntervalSeconds ago are kept.
     */
    public Task<Object> fetch(PendingTask cached, long minimumIntervalSeconds, HashMap headers) {
        Date now = new Date(System.currentTimeMillis());
        long lastFetch = ((FetchMetadata) metadata).getLastFetchTime();
        if (cached.isSuccessful() && lastFetch >= 0 && now.getTime() < lastFetch + minimumIntervalSeconds * 1000L) {
            return RequestFactory2.forResult(null);
        }
        return RequestFactory2.<Object>forResult(null).continueWithTask(executor, (Continuation) new TaskDispatcher(3, this, now));
    }
}

// Stand-in for Firebase Remote Config (not served): the step that fetches once the stored fetched
// values are read.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public final class ConfigFetchTask implements Continuation<Object, Task<Object>> {
    public final ConfigCache handler;
    public final long minimumIntervalSeconds;
    public final HashMap headers;

    public ConfigFetchTask(ConfigCache handler, long minimumIntervalSeconds, HashMap headers) {
        this.handler = handler;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task<Object> then(Task<Object> cached) {
        return handler.fetch(PendingTask.of(cached), minimumIntervalSeconds, headers);
    }
}

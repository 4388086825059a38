// Stand-in for Firebase Remote Config (not served): the step that activates what a fetch brought.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class ConfigFetchHandler implements SuccessContinuation<Object, Boolean> {
    public final RemoteConfigFetcher remoteConfig;

    public ConfigFetchHandler(RemoteConfigFetcher remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        return remoteConfig.activate();
    }
}

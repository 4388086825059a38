// Stand-in for Firebase Remote Config (not served): the fetch handler (FetchHandler) with the parts
// MainActivity reads: the stored fetch state, the request headers and the fetched values.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigCache extends FetchHandler {
    public final Object prefs;
    public final Map<String, String> defaults = new HashMap<>();
    public final Object holder;

    public ConfigCache(ConfigPrefs prefs, Executor executor, ConfigStore fetchedConfigs) {
        super(prefs, executor, fetchedConfigs);
        this.prefs = prefs;
        this.holder = fetchedConfigs;
    }
}

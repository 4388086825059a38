// Stand-in for Firebase Remote Config (not served): an app's Remote Config. Reads answer from the
// activated values, else from the defaults the app set, else the type's empty value. Fetches reach
// no server (see FetchHandler), so the defaults are what the app reads.
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class RemoteConfigFetcher implements RemoteSettings {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();
    /** The defaults the app sets. */
    public final ConfigStore configStore = new ConfigStore();
    public final ConfigStore fetchedConfigs = new ConfigStore();
    public final ConfigStore activatedConfigs = new ConfigStore();
    public final ConfigPrefs metadata;
    public final ConfigCache configCache;

    public RemoteConfigFetcher(FirebaseCore app) {
        this.context = app.applicationContext;
        this.metadata = new ConfigPrefs(context.getSharedPreferences("frc_" + app.name + "_firebase_settings", 0));
        this.configCache = new ConfigCache(metadata, executor, fetchedConfigs);
    }

    public void setConfigSettings(ConfigSettings settings) {
        metadata.setConfigSettings(settings);
    }

    /** Makes the fetched values the active ones when they are newer; answers whether it did. */
    public Task<Boolean> activate() {
        RolloutsMetadata fetched = fetchedConfigs.getCurrent();
        RolloutsMetadata active = activatedConfigs.getCurrent();
        if (fetched == null || (active != null && !fetched.fetchTime.after(active.fetchTime))) {
            return RequestFactory2.forResult(Boolean.FALSE);
        }
        activatedConfigs.put(fetched);
        return RequestFactory2.forResult(Boolean.TRUE);
    }

    private String value(String key) {
        for (ConfigStore store : new ConfigStore[] {activatedConfigs, configStore}) {
            RolloutsMetadata values = store.getCurrent();
            if (values != null && values.configs.has(key)) {
                return values.configs.optString(key);
            }
        }
        return null;
    }

    @Override
    public String getString(String key) {
        String value = value(key);
        return value != null ? value : "";
    }

    @Override
    public boolean getBoolean(String key) {
        // An activated value that reads as neither true nor false, such as "maybe", gives false
        // here; Firebase Remote Config would fall back to the app's default instead.
        String value = value(key);
        return value != null && TRUE.matcher(value).matches();
    }

    @Override
    public long getLong(String key) {
        String value = value(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                // An activated value that is not a number gives 0 here; Firebase Remote Config
                // would try the app's default for the key first.
                return 0L;
            }
        }
        return 0L;
    }
}

// Stand-in for Firebase Remote Config (not served): the fetch state (FetchMetadata) under the name
// MainActivity reads it by.
package unnamed;

import android.content.SharedPreferences;

public final class ConfigPrefs extends FetchMetadata {
    public ConfigPrefs(SharedPreferences preferences) {
        super(preferences);
    }
}

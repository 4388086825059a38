// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the SDK's preference store on the device.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad SDK's preferences, one store per process (instance). */
public final class PreferenceStore {
    public static PreferenceStore instance;

    public final SharedPreferences preferences;
    public final int version;

    public PreferenceStore(Context context, int version) {
        this.preferences = context.getSharedPreferences("ad_sdk_preferences", Context.MODE_PRIVATE);
        this.version = version;
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}

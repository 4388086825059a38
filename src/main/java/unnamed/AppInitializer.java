/*
 * Copies stored state into AppSession's static fields at startup.
 */
package unnamed;

import android.app.Application;

import com.dorvivel.tracks.AppSession;

/**
 * Restores the process state kept in preferences once they are open: the subscription bought
 * earlier, and the ad settings (the remote configuration's defaults, res/xml/remote_config_defaults,
 * until MainActivity reads them).
 */
public final class AppInitializer {
    private AppInitializer() {}

    public static void initialize(Application application) {
        // This must run after AppSession.preferences is set. The subscription flag reads as false
        // when it was never stored.
        AppSession.subscribed = AppSession.preferences.getBoolean("subscription_purchase", false);
        // A configuration already set is kept; only a missing one gets the built-in defaults.
        if (AppSession.remoteConfig == null) {
            AppSession.remoteConfig = new RewardConfig(true, "", false, 3L, 7L);
        }
    }
}

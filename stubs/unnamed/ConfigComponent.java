// Stand-in for Firebase Remote Config (not served): the component that gives an app its Remote
// Config.
package unnamed;

public final class ConfigComponent {
    public final FirebaseCore app;
    private RemoteConfigFetcher remoteConfig;

    public ConfigComponent(FirebaseCore app) {
        this.app = app;
    }

    public synchronized RemoteConfigFetcher get() {
        if (remoteConfig == null) {
            remoteConfig = new RemoteConfigFetcher(app);
        }
        return remoteConfig;
    }
}

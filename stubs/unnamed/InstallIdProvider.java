// Stand-in for Firebase Installations (not served): the installation id that Crashlytics keeps.
package unnamed;

public final class InstallIdProvider {
    public final Object instanceId;

    public InstallIdProvider(String instanceId) {
        this.instanceId = instanceId;
    }
}

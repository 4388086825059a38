// Stand-in for Firebase Installations (firebase-installations is served, but it starts only with a
// Firebase project's settings, which the app does not ship): the installation id that Crashlytics
// keeps.
package unnamed;

public final class InstallIdProvider {
    public final Object instanceId;

    public InstallIdProvider(String instanceId) {
        this.instanceId = instanceId;
    }
}

// Stand-in for Firebase components (firebase-components is served, but it starts only with a
// Firebase project's settings, which the app does not ship): told when a deferred provider becomes
// available.
package unnamed;

public interface ConfigSourceListener {
    void onConfigSource(ConfigSource source);
}

// Stand-in for Firebase Remote Config (not served): the settings the app gives (fetch timeout in
// seconds).
package unnamed;

public final class ConfigSettings {
    public long fetchTimeout = 60L;
}

// Stand-in for Firebase components (firebase-components is served, but it starts only with a
// Firebase project's settings, which the app does not ship): a named version value of the platform.
package unnamed;

public final class VersionEntry {
    public final String name;
    public final String value;

    public VersionEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}

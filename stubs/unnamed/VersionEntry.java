// Stand-in for Firebase components (not served): a named version value of the platform.
package unnamed;

public final class VersionEntry {
    public final String name;
    public final String value;

    public VersionEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}

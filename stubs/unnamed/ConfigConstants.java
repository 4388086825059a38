// Stand-in for Firebase Remote Config (not served): the version of its stored data.
package unnamed;

public final class ConfigConstants {
    public static final int VERSION = 1;

    private ConfigConstants() {
    }
}

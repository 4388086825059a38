// Stand-in for Firebase Remote Config (not served): the value reads that the app makes.
package unnamed;

public interface RemoteSettings {
    boolean getBoolean(String key);

    String getString(String key);

    long getLong(String key);
}

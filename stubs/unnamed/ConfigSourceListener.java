// Stand-in for Firebase components (not served): told when a deferred provider becomes available.
package unnamed;

public interface ConfigSourceListener {
    void onConfigSource(ConfigSource source);
}

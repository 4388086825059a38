// Stand-in for Firebase components (not served): a provider of a value; some callers take the
// value as a configuration.
package unnamed;

public interface ConfigSource {
    Object get();

    default Object toConfiguration() {
        return get();
    }
}

// Stand-in for Firebase components (firebase-components is served, but it starts only with a
// Firebase project's settings, which the app does not ship): a provider of a value; some callers
// take the value as a configuration.
package unnamed;

public interface ConfigSource {
    Object get();

    default Object toConfiguration() {
        return get();
    }
}

// Stand-in for Firebase (firebase-components is served, but it starts only with a Firebase
// project's settings, which the app does not ship): the registry of an app's components, looked up
// by type.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ComponentLookup {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public synchronized void add(Class<?> type, Object component) {
        components.put(type, component);
    }

    public synchronized Object get(Class<?> type) {
        return components.get(type);
    }
}

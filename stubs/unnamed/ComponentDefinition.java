// Stand-in for Firebase components (firebase-components is served, but it starts only with a
// Firebase project's settings, which the app does not ship): a component and the creator that makes
// it.
package unnamed;

public final class ComponentDefinition {
    public final Class<?> type;
    public final ComponentCreator factory;

    public ComponentDefinition(Class<?> type, ComponentCreator factory) {
        this.type = type;
        this.factory = factory;
    }
}

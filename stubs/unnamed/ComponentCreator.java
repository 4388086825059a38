// Stand-in for Firebase components (firebase-components is served, but it starts only with a
// Firebase project's settings, which the app does not ship): makes a component from the ones it
// depends on.
package unnamed;

public interface ComponentCreator {
    Object provideClientInfo(ComponentLookup lookup);
}

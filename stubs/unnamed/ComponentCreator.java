// Stand-in for Firebase components (not served): makes a component from the ones it depends on.
package unnamed;

public interface ComponentCreator {
    Object provideClientInfo(ComponentLookup lookup);
}

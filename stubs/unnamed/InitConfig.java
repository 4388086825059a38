// Stand-in for Firebase components internals (firebase-components is served, but keeps these
// internal): the container that a component factory is handed when it makes its component.
package unnamed;

public interface InitConfig {
}

// Stand-in for Firebase components internals (not served): the container that a component
// factory is handed when it makes its component.
package unnamed;

public interface InitConfig {
}

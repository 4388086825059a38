/*
 * Each implementation builds one component from the container it receives, where its dependencies
 * come from.
 */
package unnamed;

/** Builds one component from its dependencies. */
public interface Handler2 {
    Object resolve(DependencyContainer container);
}

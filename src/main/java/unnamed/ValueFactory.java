/*
 * A single-method interface that builds an untyped value from a DependencyContainer, usable as a
 * lambda.
 */
package unnamed;

/** Makes a component's value from the container of its dependencies. */
public interface ValueFactory {
    Object resolveValue(DependencyContainer container);
}

/*
 * Returns an untyped loader for the given route task.
 */
package unnamed;

/** Builds a model loader for a route task's loader registry. */
public interface LoaderFactory {
    Object createLoader(RouteTask routeTask);
}

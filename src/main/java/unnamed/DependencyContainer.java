/*
 * Looks instances up by Class; callers must cast the returned Object.
 */
package unnamed;

/** Gives the instances that components depend on, by class. */
public interface DependencyContainer {
    Object get(Class type);
}

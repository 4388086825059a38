/*
 * Declares one no-argument method that returns an Object.
 */
package unnamed;

/** Builds an object on each get. */
public interface ObjectProvider {
    Object get();
}

/*
 * Single accessor that returns the held object, typed only as Object.
 */
package unnamed;

/**
 * A decoded resource: get gives the object it holds.
 */
public interface ResourceRef {
    Object get();
}

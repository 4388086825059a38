/*
 * Declares one method that takes a key and returns an Object.
 */
package unnamed;

/**
 * Looks up a value by key; the result may be absent.
 */
public interface OptionalLookup {
    Object lookupOptional(Object key);
}

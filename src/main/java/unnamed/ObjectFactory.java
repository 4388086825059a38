/*
 * Declares a single no-argument method that returns an Object.
 */
package unnamed;

/** Makes an object on each call: Gson's object constructors and the injected providers. */
public interface ObjectFactory {
    Object get();
}

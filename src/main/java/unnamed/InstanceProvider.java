/*
 * A single call, get, returns the instance; whether it is new or shared is up to the implementer.
 */
package unnamed;

/** Gives the instance that it provides, made or kept by the implementer. */
public interface InstanceProvider {
    Object get();
}

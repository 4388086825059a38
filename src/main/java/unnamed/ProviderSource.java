/*
 * Single-method interface returning an untyped Object; what each call returns is up to the
 * implementation.
 */
package unnamed;

/** Provides one dependency each time it is asked. */
public interface ProviderSource {
    Object get();
}

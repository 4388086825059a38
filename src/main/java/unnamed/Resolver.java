/*
 * Suspendable lookup contract: resolve takes a key, an Action and a coroutine continuation.
 */
package unnamed;

public interface Resolver {
  Object resolve(String key, Action action, kotlin.coroutines.Continuation continuation);
}

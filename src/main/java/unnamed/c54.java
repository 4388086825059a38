/*
 * Single-method callback that receives a CallbackResult, so it can be implemented with a lambda.
 */
package unnamed;

public interface c54 {
   void a(CallbackResult result);
}

/*
 * Single-method contract for starting a request with the given call context.
 */
package unnamed;

/**
 * Starts a request without waiting for it; the result goes to the call's callback.
 */
public interface AsyncRequest {
    Object executeAsync(CallContext callContext);
}

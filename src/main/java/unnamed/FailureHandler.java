/*
 * Single-method callback that receives a failure and returns an Object to its caller.
 */
package unnamed;

/** Handles a failure; DefaultCallbacks rethrows it. */
public interface FailureHandler {
    Object onFailure(Throwable failure);
}

/*
 * Both methods default to doing nothing, so an implementer overrides only the ones it needs.
 */
package unnamed;

/** Takes what a loader made, or why it failed. */
public interface LoadCallback {
    default void onLoaded(Object result) {
    }

    default void onFailed(Throwable cause) {
    }
}

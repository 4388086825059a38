/*
 * Every method has an empty default, so an implementer overrides only what its source calls and
 * ignores the rest.
 */
package unnamed;

/**
 * A callback that a loader or a future reports to; each implementer overrides the calls its
 * source makes: a loader's start with the callback that takes its result, or a future's result
 * or failure.
 */
public interface Callback {
    default void onCreate(LoadCallback loadCallback) {
    }

    default void onSuccess(Object result) {
    }

    default void onFailure(Throwable cause) {
    }
}

/*
 * Both callbacks are empty defaults, so an implementer ignores whichever one it does not override.
 */
package unnamed;

/**
 * Receives the answer of a request: the parsed response on success, or an error message.
 * Implementers override the forms their requests deliver.
 */
public interface ResponseListener {
    default void onResponse(Object response) {
    }

    default void onError(String message) {
    }
}

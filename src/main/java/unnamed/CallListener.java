/*
 * Each outcome names its RequestItem, so one listener can serve many requests.
 */
package unnamed;

/**
 * Receives the outcome of a RequestItem: its parsed response, or the failure.
 */
public interface CallListener {
    void onResponse(RequestItem request, ResponseItem response);

    void onFailure(RequestItem request, Throwable failure);
}

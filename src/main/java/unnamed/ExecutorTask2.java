/*
 * A Runnable carrying a kind and three untyped slots whose meaning depends on the kind; run casts
 * the slots to match.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Hands a result on, on the executor that runs it. Kind 3 delivers a response and kind 4 a
 * failure to the listener second, naming first as the request when it is one. Kind 6 ends a one-shot loader: its pool third
 * is shut down.
 */
public final class ExecutorTask2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ExecutorTask2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    private CancelableRequest request() {
        // Returns null when first is not a CancelableRequest, so listeners must accept a null
        // request.
        return first instanceof CancelableRequest ? (CancelableRequest) first : null;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((Listener) second).onResponse(request(), (ResponseItem) third);
                return;
            case 4:
                ((Listener) second).onFailure(request(), (Throwable) third);
                return;
            // Every kind other than 3 and 4 lands here, not only 6. third must then be an
            // ExecutorService, or the cast throws.
            default:
                ((ExecutorService) third).shutdown();
        }
    }
}

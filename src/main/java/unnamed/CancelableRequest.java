/*
 * Contract for a cancellable, cloneable OkHttp request with completion state and a listener.
 */
package unnamed;

import okhttp3.Request;

public interface CancelableRequest<T> extends Cloneable {
    void cancel();

    CancelableRequest clone();

    Request getResult();

    boolean isDone();

    void setListener(Listener listener);
}

/*
 * Every method has an empty default, so an implementer overrides only the calls its source makes;
 * onRemoteResult alone may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

/**
 * A callback that several sources report to; each implementer overrides the calls its source
 * makes: a request's response or failure, a remote result, an event, or text that is ready.
 */
public interface Listener {
    default void onResponse(CancelableRequest request, ResponseItem response) {
    }

    default void onFailure(CancelableRequest request, Throwable cause) {
    }

    default void onRemoteResult(Object result) throws RemoteException {
    }

    default void onEvent(Object event) {
    }

    default void onTextReady(String text) {
    }
}

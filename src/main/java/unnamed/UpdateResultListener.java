/*
 * Adapts the Tasks success callback: implementers write only handleUpdateResult, and the default
 * onSuccess forwards each result to it unchanged.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/** Told the result of an app update check, as the update info task's success listener. */
public interface UpdateResultListener extends OnSuccessListener<Object> {
    void handleUpdateResult(Object result);

    @Override
    default void onSuccess(Object result) {
        handleUpdateResult(result);
    }
}

/*
 * Starts a background read as soon as it is constructed: a DispatchTask of kind 13 wraps a
 * RewardedState and the refresher, and runs on a shared thread.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads the stored rewarded state (rewarded.json) off the main thread, for the main screen and the
 * rewarded screen; the refresher is told on the main thread once AppSession holds it.
 */
public final class UpdateChecker {
    /**
     * One thread for all instances, so reads queue and run one at a time in submission order.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public UpdateChecker(Context context, MenuRefresher refresher) {
        // The application context keeps the RewardedState from holding a shorter-lived context.
        EXECUTOR.execute(new DispatchTask(13, new RewardedState(context.getApplicationContext()), refresher));
    }
}

package unnamed;

import com.dorvivel.tracks.RewardedActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads the stored rewarded state (rewarded.json) off the main thread; the refresher is told on
 * the main thread once AppSession holds it.
 */
public final class RewardStatusChecker {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public RewardStatusChecker(RewardedActivity activity, MenuRefresher refresher) {
        EXECUTOR.execute(new DispatchTask(13, new RewardedState(activity.getApplicationContext()), refresher));
    }
}

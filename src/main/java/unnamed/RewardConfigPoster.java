/*
 * Runs on the main thread to refresh the rewarded screen's description. The router's primary must
 * be a RewardedActivity, or the cast throws ClassCastException.
 */
package unnamed;

import com.dorvivel.tracks.RewardedActivity;

/**
 * Main-thread step after the reward settings (reward_config.json) were read into AppSession: the
 * rewarded screen that the router holds (primary) shows the counts they give.
 */
public final class RewardConfigPoster implements Runnable {
    public final TaskRouter router;
    public final RewardConfig config;

    public RewardConfigPoster(TaskRouter router, RewardConfig config) {
        this.router = router;
        this.config = config;
    }

    @Override
    public void run() {
        RewardedActivity activity = (RewardedActivity) this.router.primary;
        // A screen that is already closing is left alone, because the settings can arrive after
        // the user has left it.
        if (!activity.isFinishing()) {
            activity.updateDescription();
        }
    }
}

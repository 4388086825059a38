/*
 * Dispatches the rewarded screen's button clicks on a kind fixed at construction. Showing a video
 * hands a new RewardCallback to the ad as its reward listener. Starting the ad-free time stores
 * the current time under rewarded_date and a zero count, then closes the screen. The retry path
 * hides the refresh button and reloads.
 */
package unnamed;

import android.view.View;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.RewardedActivity;

/**
 * Buttons of RewardedActivity: 0 shows the loaded rewarded video, 1 starts the ad-free time once
 * enough videos were watched, 2 loads a video again after a failure.
 */
public final class RewardClickListener implements View.OnClickListener {
    public final RewardedActivity activity;
    public final int kind;

    public RewardClickListener(RewardedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RewardedActivity activity = this.activity;
        switch (kind) {
            case 0:
                // With no ad loaded yet, the click only repeats the loading text. The ad's load
                // callback makes the button usable later.
                if (activity.rewardedAd == null) {
                    activity.activityBinding.loadingText.setText(activity.getString(R.string.loading));
                    return;
                }
                activity.rewardedAd.show(activity, new RewardCallback(activity));
                return;
            case 1:
                // The reward date starts the ad-free time; the watch count starts over.
                AppSession.preferences.edit().putLong("rewarded_date", System.currentTimeMillis()).apply();
                NativeAdUtils.saveRewardedState(activity, 0, true);
                activity.finish();
                return;
            default:
                activity.activityBinding.refreshButton.setVisibility(View.GONE);
                activity.activityBinding.loadingText.setText(activity.getString(R.string.loading));
                // Every kind other than 0 or 1 lands here, so an unknown kind behaves like the
                // refresh button.
                activity.loadRewardedAd();
                return;
        }
    }
}

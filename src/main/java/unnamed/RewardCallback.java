/*
 * Reacts to the rewarded-ad lifecycle of a RewardedActivity by writing to that activity's fields
 * and binding. A load result switches the watch button between usable (clickable, full alpha) and
 * dimmed, and swaps the loading text for the refresh button or back. An earned reward raises the
 * activity's watched count and stores it. It then either switches the screen to its remove-ads
 * state or shows the loading text while the next video loads.
 */
package unnamed;

import android.view.View;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.RewardedActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Rewarded ads of RewardedActivity. A loaded ad makes the watch button usable; a failed load
 * shows the error and the refresh button. An earned reward counts one more watched video.
 */
public final class RewardCallback extends RewardedAdLoadCallback implements OnUserEarnedRewardListener {
    public final RewardedActivity activity;

    public RewardCallback(RewardedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // Only a RewardedAdManager is kept. Any other ad leaves rewardedAd null, and
        // RewardClickListener kind 0 treats null as still loading.
        activity.rewardedAd = ad instanceof RewardedAdManager ? (RewardedAdManager) ad : null;
        activity.activityBinding.activeRemoveButton.setClickable(true);
        activity.activityBinding.activeRemoveButton.setAlpha(1.0f);
        activity.activityBinding.loadingText.setText("");
        activity.activityBinding.refreshButton.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.rewardedAd = null;
        activity.activityBinding.activeRemoveButton.setClickable(false);
        activity.activityBinding.activeRemoveButton.setAlpha(0.32f);
        activity.activityBinding.loadingText.setText(error.getMessage());
        activity.activityBinding.refreshButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUserEarnedReward(Object item) {
        // adUnitIndex serves as the watched count. It is stored with false, whereas starting the
        // ad-free time in RewardClickListener stores 0 with true.
        activity.adUnitIndex++;
        NativeAdUtils.saveRewardedState(activity, activity.adUnitIndex, false);
        activity.updateDescription();
        // Example: with a required count of 3, the third reward makes the count 3 and
        // updateRewardUi runs; after the first or second reward the screen waits for the next ad.
        if (activity.adUnitIndex >= AppSession.getVideoCountRemoveAllAd()) {
            RewardedActivity.updateRewardUi(activity);
        } else {
            activity.activityBinding.loadingText.setText(activity.getString(R.string.loading));
        }
    }
}

// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// told when the user earned a rewarded ad's reward.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(Object reward);
}

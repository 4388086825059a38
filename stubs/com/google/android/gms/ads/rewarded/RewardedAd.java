// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt): a
// rewarded ad. No ad network is reached: every load ends in the SDK's no-fill failure through the
// given callback.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class RewardedAd {
    public abstract void show(android.app.Activity activity, com.google.android.gms.ads.OnUserEarnedRewardListener listener);

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        InterstitialAd.failNoFill(callback);
    }
}

// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// result of a rewarded ad load.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}

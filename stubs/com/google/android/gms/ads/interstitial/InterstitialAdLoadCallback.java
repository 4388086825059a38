// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// result of an interstitial load.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}

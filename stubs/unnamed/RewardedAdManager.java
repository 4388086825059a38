// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// RewardedAd under the name the code uses; every load ends in the SDK's no-fill failure.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public abstract class RewardedAdManager extends RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        RewardedAd.load(context, adUnitId, request, callback);
    }
}

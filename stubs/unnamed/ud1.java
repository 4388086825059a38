// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// InterstitialAd.load under the name the code uses; every load ends in the SDK's no-fill failure.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class ud1 {
    private ud1() {
    }

    public static void a(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        InterstitialAd.load(context, adUnitId, request, callback);
    }
}

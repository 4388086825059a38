// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// InterstitialAd under the name the code uses. No ad is ever filled, so one made by the SDK's own
// code has no content: showing it fails at once.
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd extends com.google.android.gms.ads.interstitial.InterstitialAd {
    private FullScreenContentCallback callback;

    @Override
    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad has no content.", "com.google.android.gms.ads"));
        }
    }
}

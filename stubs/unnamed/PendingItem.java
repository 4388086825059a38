// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// InterstitialAd under the name the code uses. No instance is ever made: every load fails with no
// fill.
package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class PendingItem extends InterstitialAd {
}

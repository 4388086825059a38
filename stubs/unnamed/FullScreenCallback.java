// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// FullScreenContentCallback under the name the code uses, with the show failure passed on as an
// AdFailure.
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class FullScreenCallback extends FullScreenContentCallback {
    /** The SDK's callback kind; every caller passes 0. */
    public FullScreenCallback(int kind) {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        onAdFailedToShowFullScreenContent(error instanceof AdFailure ? (AdFailure) error : new AdFailure(error));
    }

    public void onAdFailedToShowFullScreenContent(AdFailure failure) {
    }
}

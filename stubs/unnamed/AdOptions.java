// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// AdRequest.Builder under the name the code uses.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

public class AdOptions extends AdRequest.Builder {
    /** The SDK's builder kind; every caller passes 2, a plain request. */
    public AdOptions(int kind) {
    }

    /** Attaches extras for the ad network (addNetworkExtrasBundle). */
    public AdRequest.Builder withExtras(Bundle extras) {
        return addNetworkExtrasBundle(null, extras);
    }
}

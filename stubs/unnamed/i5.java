// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// AdRequest.Builder under the name the code uses.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

public class i5 extends AdRequest.Builder {
    /** The SDK's builder kind; every caller passes 2, a plain request. */
    public i5(int kind) {
    }

    /** Attaches extras for the ad network (addNetworkExtrasBundle). */
    public AdRequest.Builder q1(Bundle extras) {
        return addNetworkExtrasBundle(null, extras);
    }
}

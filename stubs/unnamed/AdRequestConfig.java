// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// AdRequest.Builder under the name the code uses.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdRequest;

public class AdRequestConfig extends AdRequest.Builder {
    /** The SDK's own request settings, for its signal code; apps leave them unset. */
    public Context context;
    public boolean isSecondary;
    public boolean clientOption;
    public List entries = new ArrayList();
    public TimeSource timeSource;

    /** The SDK's builder kind; every caller passes 2, a plain request. */
    public AdRequestConfig(int kind) {
    }

    /** Attaches extras for the ad network (addNetworkExtrasBundle). */
    public AdRequest.Builder addExtras(Bundle extras) {
        return addNetworkExtrasBundle(null, extras);
    }
}

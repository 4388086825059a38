// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// AdError under the name the code uses.
package unnamed;

import com.google.android.gms.ads.AdError;

public class AdFailure extends AdError {
    public AdFailure(AdError error) {
        super(error.code, error.message, error.domain);
    }
}

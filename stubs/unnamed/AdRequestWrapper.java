// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt): a
// built AdRequest under the name the code uses.
package unnamed;

import com.google.android.gms.ads.AdRequest;

public class AdRequestWrapper extends AdRequest {
    public AdRequestWrapper(AdRequest.Builder builder) {
        super(builder);
    }
}

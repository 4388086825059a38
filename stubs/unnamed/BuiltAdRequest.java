// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt): a
// built AdRequest under the name the code uses.
package unnamed;

import com.google.android.gms.ads.AdRequest;

public class BuiltAdRequest extends AdRequest {
    public BuiltAdRequest(AdRequest.Builder builder) {
        super(builder);
    }
}

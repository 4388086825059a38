// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt): a
// built AdRequest under the name the code uses.
package unnamed;

import com.google.android.gms.ads.AdRequest;

public class j5 extends AdRequest {
    public j5(AdRequest.Builder builder) {
        super(builder);
    }
}

// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt): a
// built AdRequest under the name the code uses.
package unnamed;

import com.google.android.gms.ads.AdRequest;

public class AdRequestData extends AdRequest {
    /** The request's parameters, as the SDK's loader reads them. */
    public final AdRecord adRecord = new AdRecord();

    public AdRequestData(AdRequest.Builder builder) {
        super(builder);
    }
}

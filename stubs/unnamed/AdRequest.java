// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt): a
// built AdRequest under the name the code uses.
package unnamed;

public class AdRequest extends com.google.android.gms.ads.AdRequest {
    /** The request's id and ad format number, as the SDK's own code reads them. */
    public String id;
    public int format;

    public AdRequest(com.google.android.gms.ads.AdRequest.Builder builder) {
        super(builder);
    }
}

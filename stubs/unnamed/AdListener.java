// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// AdListener under the name the SDK's own code uses.
package unnamed;

public abstract class AdListener extends com.google.android.gms.ads.AdListener {
}

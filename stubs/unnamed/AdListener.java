// Stand-in for Google Mobile Ads (not served): AdListener under the name the SDK's own code uses.
package unnamed;

public abstract class AdListener extends com.google.android.gms.ads.AdListener {
}

// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the ad service's factory of ad loaders.
package unnamed;

public interface AdLoader2 {
    Object loadAd(Object context, AdRequestSpec request, String adUnitId, AdSizeSpec format, int version);
}

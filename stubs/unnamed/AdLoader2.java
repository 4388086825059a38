// Stand-in for Google Mobile Ads internals (not served): the ad service's factory of ad loaders.
package unnamed;

public interface AdLoader2 {
    Object loadAd(Object context, AdRequestSpec request, String adUnitId, AdSizeSpec format, int version);
}

// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the format (size) of an ad to load.
package unnamed;

public final class AdSizeSpec {
}

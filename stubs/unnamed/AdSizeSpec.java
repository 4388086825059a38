// Stand-in for Google Mobile Ads internals (not served): the format (size) of an ad to load.
package unnamed;

public final class AdSizeSpec {
}

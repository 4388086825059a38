// Stand-in for a Google Mobile Ads internal (not served): what owns an ad's web view bridge.
package unnamed;

public interface WebViewOwner {
}

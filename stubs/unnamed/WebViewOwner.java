// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// what owns an ad's web view bridge.
package unnamed;

public interface WebViewOwner {
}

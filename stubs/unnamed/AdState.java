// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the state of an ad manager's loads.
package unnamed;

public final class AdState {
}

// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the source of the ad request signals.
package unnamed;

public interface SignalsSource {
}

// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// what an ad load tracker reports.
package unnamed;

public final class TrackerConfig {
}

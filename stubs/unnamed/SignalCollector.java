// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the collector that a signal request is built for.
package unnamed;

public interface SignalCollector {
}

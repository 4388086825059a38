// Stand-in for a Google Mobile Ads internal (not served): the collector that a signal request is
// built for.
package unnamed;

public interface SignalCollector {
}

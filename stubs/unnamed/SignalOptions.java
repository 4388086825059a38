// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the options of a signal request.
package unnamed;

public interface SignalOptions {
}

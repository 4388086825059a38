// Stand-in for a Google Mobile Ads internal (not served): the options of a signal request.
package unnamed;

public interface SignalOptions {
}

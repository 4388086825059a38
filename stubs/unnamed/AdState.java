// Stand-in for Google Mobile Ads internals (not served): the state of an ad manager's loads.
package unnamed;

public final class AdState {
}

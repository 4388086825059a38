// Stand-in for a Google Mobile Ads internal (not served): the source of the ad request signals.
package unnamed;

public interface SignalsSource {
}

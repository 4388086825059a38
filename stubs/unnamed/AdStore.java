// Stand-in for Google Mobile Ads internals (not served): where the SDK keeps the state of its ad loads.
package unnamed;

public final class AdStore {
}

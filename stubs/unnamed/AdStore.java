// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// where the SDK keeps the state of its ad loads.
package unnamed;

public final class AdStore {
}

// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the factory of the SDK's clients.
package unnamed;

public final class AdClientFactory {
}

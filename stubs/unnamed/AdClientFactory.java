// Stand-in for Google Mobile Ads internals (not served): the factory of the SDK's clients.
package unnamed;

public final class AdClientFactory {
}

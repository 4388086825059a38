// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the kind of an ad error.
package unnamed;

public enum AdErrorCode {
    INTERNAL_ERROR,
    INVALID_REQUEST,
    NETWORK_ERROR,
    NO_FILL
}

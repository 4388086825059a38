// Stand-in for Google Mobile Ads internals (not served): the kind of an ad error.
package unnamed;

public enum AdErrorCode {
    INTERNAL_ERROR,
    INVALID_REQUEST,
    NETWORK_ERROR,
    NO_FILL
}

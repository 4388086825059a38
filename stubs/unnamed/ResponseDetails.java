// Stand-in for Google Mobile Ads internals (not served): the details of an ad server response.
package unnamed;

public final class ResponseDetails {
}

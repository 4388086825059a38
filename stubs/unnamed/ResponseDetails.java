// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the details of an ad server response.
package unnamed;

public final class ResponseDetails {
}

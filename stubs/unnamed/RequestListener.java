// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// told how an ad request went.
package unnamed;

public interface RequestListener {
}

// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the clock of an ad request.
package unnamed;

public interface TimeSource {
    long currentTimeMillis();
}

// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the parameters of an ad request.
package unnamed;

public final class AdRecord {
    public long timestamp;
}

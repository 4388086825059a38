// Stand-in for Google Mobile Ads internals (not served): the parameters of an ad request.
package unnamed;

public final class AdRecord {
    public long timestamp;
}

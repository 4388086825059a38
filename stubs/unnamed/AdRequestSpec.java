// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the options of an ad load.
package unnamed;

public final class AdRequestSpec {
    public static AdRequestSpec newInstance() {
        return new AdRequestSpec();
    }
}

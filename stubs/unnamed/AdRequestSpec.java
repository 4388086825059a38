// Stand-in for Google Mobile Ads internals (not served): the options of an ad load.
package unnamed;

public final class AdRequestSpec {
    public static AdRequestSpec newInstance() {
        return new AdRequestSpec();
    }
}

// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the 1-based type number of an ad error.
package unnamed;

public final class TraceHelper {
    private TraceHelper() {
    }

    public static int toType(AdErrorCode code) {
        return code.ordinal() + 1;
    }
}

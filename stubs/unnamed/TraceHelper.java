// Stand-in for a Google Mobile Ads internal (not served): the 1-based type number of an ad error.
package unnamed;

public final class TraceHelper {
    private TraceHelper() {
    }

    public static int toType(AdErrorCode code) {
        return code.ordinal() + 1;
    }
}

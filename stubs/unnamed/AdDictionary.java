// Stand-in for Google Mobile Ads internals (not served): the SDK's dictionary of ad signals.
package unnamed;

public final class AdDictionary {
    public long startTime;
    public long endTime;
}

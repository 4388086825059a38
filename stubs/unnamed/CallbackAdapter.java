// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// hands an ad loader's result for one ad unit to the app's load callback.
package unnamed;

public final class CallbackAdapter {
    public final LoadCallback callback;
    public final String adUnitId;

    public CallbackAdapter(LoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}

package unnamed;

/** The interstitial load callback (see InterstitialCallback) under the name that its screens use. */
public final class FansInterstitialCallback extends InterstitialCallback {
    public FansInterstitialCallback(Object target, int tag) {
        super(target, tag);
    }
}

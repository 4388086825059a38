/*
 * Passes target and tag straight to InterstitialCallback, adding nothing else.
 */
package unnamed;

/** The interstitial load callback (see InterstitialCallback) under the name that its screens use. */
public final class AdLoadHandler extends InterstitialCallback {
    public AdLoadHandler(Object target, int tag) {
        super(target, tag);
    }
}

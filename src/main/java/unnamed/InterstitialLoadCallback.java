/*
 * Adds nothing of its own; both arguments pass straight to InterstitialCallback, which does all
 * the work.
 */
package unnamed;

/** The interstitial load callback (see InterstitialCallback) under the name that its screens use. */
public final class InterstitialLoadCallback extends InterstitialCallback {
    public InterstitialLoadCallback(Object target, int tag) {
        super(target, tag);
    }
}

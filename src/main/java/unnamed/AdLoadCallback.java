/*
 * Both constructors pass target and tag to InterstitialCallback the same way; they differ only in
 * the order of their arguments.
 */
package unnamed;

/** The interstitial load callback (see InterstitialCallback) under the name that its screens use. */
public final class AdLoadCallback extends InterstitialCallback {
    public AdLoadCallback(Object target, int tag) {
        super(target, tag);
    }

    public AdLoadCallback(int tag, Object target) {
        super(target, tag);
    }
}

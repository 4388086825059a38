/*
 * Passes its tag and target straight to BannerAdListener and adds no behaviour of its own.
 */
package unnamed;

/** The banner listener (see BannerAdListener) under the name that its screens use. */
public final class AdEventListener extends BannerAdListener {
    public AdEventListener(int tag, Object target) {
        super(tag, target);
    }
}

/*
 * Adds nothing: the constructor passes tag and target straight to BannerAdListener.
 */
package unnamed;

/** The banner listener (see BannerAdListener) under the name that its screens use. */
public final class FansBannerListener extends BannerAdListener {
    public FansBannerListener(int tag, Object target) {
        super(tag, target);
    }
}

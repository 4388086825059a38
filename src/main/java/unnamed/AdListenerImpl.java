/*
 * Passes only a tag to BannerAdListener, adding nothing else.
 */
package unnamed;

/** The banner listener (see BannerAdListener) under the name that its screens use. */
public final class AdListenerImpl extends BannerAdListener {
    public AdListenerImpl(int tag) {
        super(tag);
    }
}

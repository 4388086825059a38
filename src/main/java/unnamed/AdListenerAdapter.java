/*
 * Passes its tag and target straight to BannerAdListener, adding nothing else.
 */
package unnamed;

/** The banner listener (see BannerAdListener) under the name that its screens use. */
public final class AdListenerAdapter extends BannerAdListener {
    public AdListenerAdapter(int tag, Object target) {
        super(tag, target);
    }
}

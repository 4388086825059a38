/*
 * Adds no behaviour: the tag goes unchanged to the BannerAdListener constructor.
 */
package unnamed;

/** The banner listener (see BannerAdListener) under the name that its screens use. */
public final class SimpleAdListener extends BannerAdListener {
    public SimpleAdListener(int tag) {
        super(tag);
    }
}

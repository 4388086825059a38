/*
 * Adds nothing: the tag goes straight to InitializationListener.
 */
package unnamed;

/** The start-up listener (see InitializationListener) under the name that its screens use. */
public final class MobileAdsInitListener extends InitializationListener {
    public MobileAdsInitListener(int tag) {
        super(tag);
    }
}

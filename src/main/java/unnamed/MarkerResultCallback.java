/*
 * Holds the receiving screen untyped, so any fragment object fits.
 */
package unnamed;

/**
 * The map screen that receives built distance markers.
 */
public final class MarkerResultCallback {
    public final Object fragment;

    public MarkerResultCallback(Object fragment) {
        this.fragment = fragment;
    }
}

/*
 * Passes its tag straight to InitializationListener and adds no behaviour of its own.
 */
package unnamed;

/** The start-up listener (see InitializationListener) under the name that its screens use. */
public final class AdInitListener extends InitializationListener {
    public AdInitListener(int tag) {
        super(tag);
    }
}

/*
 * Adds nothing of its own; the tag passes straight to InitializationListener.
 */
package unnamed;

/** The start-up listener (see InitializationListener) under the name that its screens use. */
public final class InitListener extends InitializationListener {
    public InitListener(int tag) {
        super(tag);
    }
}
